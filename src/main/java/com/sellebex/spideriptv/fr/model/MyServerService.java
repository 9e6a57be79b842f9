/*
 * Declares the server's HTTP GET endpoints as a Retrofit interface; each returns an RxJava
 * Observable whose JSON body Jackson maps to the declared type. Method arguments become URL query
 * parameters, e.g. logIn sends mac and apiClient. Factory builds the implementation for a given
 * base URL.
 */
package com.sellebex.spideriptv.fr.model;

import com.sellebex.spideriptv.fr.model.pojo.ApkUpdateResult;
import com.sellebex.spideriptv.fr.model.pojo.Category;
import com.sellebex.spideriptv.fr.model.pojo.Channel;
import com.sellebex.spideriptv.fr.model.pojo.LogInResult;
import com.sellebex.spideriptv.fr.model.pojo.StringResult;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface MyServerService {


    @GET("getchanneltypes")
    Observable<List<Category>> getCategories();

    @GET("getchannels")
    Observable<List<Channel>> getChannels(@Query("mac")String mac);

    @GET("login_client")
    Observable<LogInResult> logIn(@Query("mac")String macAdresse, @Query("apiClient")String apiClient);

    @GET("activate_client")
    Observable<StringResult> activate(@Query("code") String code, @Query("mac")String mac, @Query("apiClient")String apiClient);

    @GET("apkupdate_client")
    Observable<ApkUpdateResult> checkForUpdate(@Query("clientVer")String ver, @Query("clientName")String clientName);


    class Factory {
        /**
         * Retrofit resolves the relative endpoint paths against serverURL, which must end with a
         * slash or baseUrl throws; a request is sent only when its Observable is subscribed to.
         */
        public static MyServerService create(String serverURL) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(serverURL)
                    .addConverterFactory(JacksonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            return retrofit.create(MyServerService.class);
        }
    }

}
