package com.a23.network.di

import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.dsl.module

/** Shared HTTP client and JSON parser. */
val networkModule = module {
    single { OkHttpClient.Builder().build() }
    single { Gson() }
}
