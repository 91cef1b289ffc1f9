package com.taldera.p11.absensignp;

import android.app.DownloadManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * The device's download manager in the tests: keeps the requests; a download counts as done once
 * the test has written its file (see complete).
 */
@Implements(DownloadManager.class)
public class DeviceDownloadManager {
  static final Map<Long, DownloadManager.Request> requests = new LinkedHashMap<>();

  @Resetter
  public static void reset() {
    requests.clear();
  }

  static ShadowDownloadManager.ShadowRequest request(long id) {
    return Shadow.extract(requests.get(id));
  }

  @Implementation
  protected long enqueue(DownloadManager.Request request) {
    requests.put(requests.size() + 1L, request);
    return requests.size();
  }

  @Implementation
  protected Uri getUriForDownloadedFile(long id) {
    return requests.containsKey(id) ? request(id).getDestination() : null;
  }

  @Implementation
  protected String getMimeTypeForDownloadedFile(long id) {
    return requests.containsKey(id) ? request(id).getMimeType().toString() : null;
  }

  @Implementation
  protected Cursor query(DownloadManager.Query query) {
    // As on a device, for an app that targets API 24 or later the local file name column throws.
    MatrixCursor cursor = new MatrixCursor(new String[] {DownloadManager.COLUMN_ID,
        DownloadManager.COLUMN_LOCAL_URI, DownloadManager.COLUMN_LOCAL_FILENAME}) {
      @Override
      public String getString(int column) {
        if (column == 2) {
          throw new SecurityException("COLUMN_LOCAL_FILENAME is deprecated");
        }
        return super.getString(column);
      }
    };
    ShadowDownloadManager.ShadowQuery filter = Shadow.extract(query);
    for (long id : filter.getIds()) {
      if (requests.containsKey(id)) {
        cursor.addRow(new Object[] {id, request(id).getDestination().toString(), null});
      }
    }
    return cursor;
  }
}
