package network

import api.ApiRoutes
import api.ApiService
import com.dorvatec.sattamatka.data.remote.dto.ApiEnvelope
import core.SessionStore
import core.TokenManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * The server every call goes to: the system property sattamatka.baseUrl when set (tests and the
     * start command point it at the stand-in), else this machine's port 8080.
     */
    val baseUrl: String
        get() = System.getProperty("sattamatka.baseUrl") ?: "http://127.0.0.1:8080/"

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService = ApiService(retrofit.create(ApiRoutes::class.java))

    @Provides
    @Singleton
    fun provideRetrofit(networkClient: OkHttpClient, json: Json): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(networkClient)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()

    /** The interceptors run in this order, so the token one sees the header the session one added. */
    @Provides
    @Singleton
    fun provideNetworkClient(
        defaultLocalSource: Interceptor,
        sessionSource: Interceptor,
        tokenSource: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(defaultLocalSource)
        .addInterceptor(sessionSource)
        .addInterceptor(tokenSource)
        .addInterceptor(loggingInterceptor)
        .build()

    /** Every request asks for JSON. */
    @Provides
    @Singleton
    fun provideDefaultLocalSource(): Interceptor = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
    }

    /** While a session exists, every request carries its token. */
    @Provides
    @Singleton
    fun provideSessionSource(sessionStore: SessionStore): Interceptor = Interceptor { chain ->
        val token = runBlocking { sessionStore.token.first() }
        val request = chain.request()
        chain.proceed(if (token == null) request else request.newBuilder().header("Authorization", "Bearer $token").build())
    }

    /**
     * Judges the session's token by the answers to requests that carried it: a 401 ends the session
     * (the token is cleared) and tells TokenManager with the server's message; any success confirms it.
     * A logout the server confirms ends the session too.
     */
    @Provides
    @Singleton
    fun provideTokenSource(sessionStore: SessionStore, tokenManager: TokenManager, json: Json): Interceptor = Interceptor { chain ->
        val request = chain.request()
        val response = chain.proceed(request)
        if (request.header("Authorization") != null) {
            if (response.code == 401) {
                val body = response.peekBody(Long.MAX_VALUE).string()
                val message = runCatching { json.decodeFromString(ApiEnvelope.serializer(JsonElement.serializer()), body).message }.getOrNull()
                runBlocking { sessionStore.clear() }
                tokenManager.tokenRefused(message ?: "Session expired")
            } else if (response.isSuccessful) {
                tokenManager.tokenAccepted()
                if (request.url.encodedPath.endsWith("/api/auth/logout")) runBlocking { sessionStore.clear() }
            }
        }
        response
    }

    @Provides
    @Singleton
    fun provideJsonConfig(): Json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BASIC
    }
}
