/*
 * Fetches the all-version list through the authenticated client of a fresh ApiConfig and returns
 * the unchecked Retrofit Response to the caller.
 */
package com.taldera.p11.absensignp.data.repo

import android.content.Context

import com.taldera.p11.absensignp.data.model.response.versionApp.VersionAppResponse
import com.taldera.p11.absensignp.data.service.ApiConfig

import retrofit2.Response

class VersionAppRepository {

    suspend fun getVersionApp(context: Context): Response<VersionAppResponse> {
        return ApiConfig().getAuthenticatedApiService(context).getVersionApp()
    }

}
