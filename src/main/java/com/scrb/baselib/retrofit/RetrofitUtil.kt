/*
 * Builds the Retrofit API client once, with Gson parsing JSON and RxJava2 Observables as results;
 * initRetrofit only forces that build early.
 */
package com.scrb.baselib.retrofit

import com.example.freightproject.bean.SpecialLine
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.*

interface Api {
    @GET fun getConfig(@Url url: String): Observable<Any>

    @GET("specialLine") fun getSpecialLines(): Observable<List<SpecialLine>>

    @POST("loginOut") fun loginOut(@Query("account") account: String): Observable<Any>
}

object RetrofitUtil {
    // Built on first use, also for a screen restored without the splash.
    val api: Api by lazy {
        // The freight.baseUrl system property is read only at first build, so it must be set
        // before any api access; later changes are ignored.
        Retrofit.Builder().baseUrl(System.getProperty("freight.baseUrl", "https://mockapi.eolink.com/YOUR_PROJECT_KEY/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(Api::class.java)
    }

    fun getInstance() = this

    fun initRetrofit() {
        api
    }

    fun Api() = api
}
