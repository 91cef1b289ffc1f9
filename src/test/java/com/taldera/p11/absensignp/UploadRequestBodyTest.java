package com.taldera.p11.absensignp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.taldera.p11.absensignp.utils.requestBody.UploadRequestBody;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okio.Buffer;

import org.junit.Test;

/** The photo upload body: the whole file goes out, and the progress ends at 100. */
public class UploadRequestBodyTest {

  @Test
  public void streamsTheWholeFileAndReportsProgressUpToOneHundred() throws Exception {
    File photo = File.createTempFile("photo", ".jpg");
    photo.deleteOnExit();
    byte[] bytes = new byte[5000];
    for (int i = 0; i < bytes.length; i++) {
      // The cast wraps i into bytes cycling through 256 values, so the file is not all zeros and a
      // reordered or truncated copy would fail assertArrayEquals.
      bytes[i] = (byte) i;
    }
    Files.write(photo.toPath(), bytes);
    List<Integer> progress = new ArrayList<>();

    UploadRequestBody body = new UploadRequestBody(photo, "images", progress::add);
    Buffer sink = new Buffer();
    body.writeTo(sink);

    assertArrayEquals(bytes, sink.readByteArray());
    assertEquals(5000, body.contentLength());
    assertEquals("images/*", body.contentType().toString());
    // These match reports after 2048, 4096 and 5000 bytes, each rounded down: 2048 × 100 / 5000 =
    // 40, 4096 × 100 / 5000 = 81, and 5000 gives 100.
    assertEquals(List.of(40, 81, 100), progress);
  }
}
