/*
 * Wraps a Retrofit client for the remote sync service and exposes blocking calls that return
 * unwrapped data or null. One interceptor adds a JSON content type to every request, and adds the
 * token header once login has stored a token, so token-bearing requests only follow a successful
 * login. Each method runs its call synchronously on the calling thread and unwraps the CommonBody
 * data. Any exception becomes a printed stack trace and a null result. getRemoteInfo flattens the
 * remote listing into id and table-name pairs.
 */
package com.norlalix.neatify.utils.focusNoteUtils.importFromRemote

import com.norlalix.neatify.utils.network.CommonBody
import com.norlalix.neatify.utils.network.CosBaseInfoResponse
import com.norlalix.neatify.utils.network.CosCredentialResponse

import java.util.UUID
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class FNApi {
    /**
     * Empty until a login returns a token. The interceptor reads it on each request, so later
     * calls pick up a new token without rebuilding the client.
     */
    var token = ""

    val api = run {
        val interceptor = Interceptor { chain ->
            val request = chain.request()
            val newRequest = request.newBuilder()
            // The URL is rebuilt unchanged; only the headers are altered.
            val newUrl = request.url.newBuilder().build()
            newRequest
                .url(newUrl)
                .method(request.method, request.body)
                .addHeader("Content-Type", "application/json")
            if (token.isNotEmpty()) {
                newRequest.addHeader("X-Focus-Token", token)
            }
            chain.proceed(newRequest.build())
        }
        // The 300 s connect and read timeouts suit slow responses. Retries on connection failure
        // are off, so a dropped connection throws and the wrapping method returns null.
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("neatify.fn.baseUrl", "https://fn.app.example")!!)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client.build())
            .build()
        retrofit.create(FNRequestService::class.java)
    }

    fun login(identity: String, credential: String): CommonBody<UserInfoResponse>? {
        return try {
            // A fresh equipment id is made on every login: the 36-character UUID minus its 4
            // hyphens gives 32 hex characters.
            val body = LoginEquipmentBody(
                loginEquipmentId = UUID.randomUUID().toString().replace("-", ""),
            )
            val bodyx = LoginBody(
                identity = identity,
                credential = credential,
                loginEquipmentBody = body
            )
            val response = api.login(bodyx).execute()
            val r = response.body()
            // The token is stored only when the response carries one, so a failed login keeps the
            // previous token.
            r?.data?.token?.let {
                token = it
            }
            r
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun listByIds(page: Int): ListByTagBody? {
        return try {
            // Only the page is passed, so tag and equipmentId stay empty and limit stays 10.
            val response = api.listByTag(page).execute()
            response.body()?.data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun queryById(id: String, tableName: String): ListByTagBodyRecord? {
        return try {
            val response = api.queryById(id, type = tableName).execute()
            response.body()?.data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getRemoteInfo(): List<SimpleRecord>? {
        return try {
            val response = api.getRemoteInfo().execute()
            // The seven lists are flattened in a fixed order, each id tagged with its list's name.
            // For example, two notes and one tag give three records, with the notes before the
            // tag.
            response.body()?.data?.let {
                val result = mutableListOf<SimpleRecord>()
                it.mindMaps.forEach {
                    result.add(SimpleRecord(it.id, "mindMaps"))
                }
                it.bookmarks.forEach {
                    result.add(SimpleRecord(it.id, "bookmarks"))
                }
                it.pages.forEach {
                    result.add(SimpleRecord(it.id, "pages"))
                }
                it.notes.forEach {
                    result.add(SimpleRecord(it.id, "notes"))
                }
                it.assets.forEach {
                    result.add(SimpleRecord(it.id, "assets"))
                }
                it.groups.forEach {
                    result.add(SimpleRecord(it.id, "groups"))
                }
                it.tags.forEach {
                    result.add(SimpleRecord(it.id, "tags"))
                }
                // This return exits getRemoteInfo itself, not just the lambda; a null body or null
                // data falls through to the null return.
                return result
            }
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getCosCredential(): CosCredentialResponse? {
        return try {
            val response = api.cosCredential().execute()
            response.body()?.data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getCosBaseInfo(): CosBaseInfoResponse? {
        return try {
            val response = api.cosBaseInfo().execute()
            response.body()?.data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
