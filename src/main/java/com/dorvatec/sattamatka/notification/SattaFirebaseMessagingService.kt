package com.dorvatec.sattamatka.notification

import com.google.firebase.messaging.FirebaseMessagingService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import fcm.FcmTokenHandler
import fcm.SattaFirebaseMessagingServiceInjector
import kotlinx.coroutines.runBlocking

/** The push messaging service; on create it is injected from the service component, as Hilt's base class would. */
class SattaFirebaseMessagingService : FirebaseMessagingService() {
    lateinit var fcmTokenHandler: FcmTokenHandler

    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as SattaFirebaseMessagingServiceInjector)
            .injectSattaFirebaseMessagingService(this)
        super.onCreate()
    }

    /** A new push token: stored, and handed to the server (which takes it only while a session is saved). Firebase calls this off the main thread. */
    override fun onNewToken(token: String) = runBlocking { fcmTokenHandler.saveToken(token) }
}
