package app.datastore

import android.content.Context

import androidx.navigation.NavBackStackEntry

import androidx.navigation.compose.DialogNavigator

import java.io.File

/**
 * Used as file producer when DataStore is created.
 * @param context Application context whose filesDir is used for the file path.
 * @param name DataStore name; the file is `<name>.preferences_pb`.
 */
class DataStoreFileProducer(
    private val context: Context,
    private val name: String
) : Function0<File> {
    override fun invoke(): File {
        // Resolved through applicationContext so the path is the same whichever Context was passed
        // in.
        val filesDir = context.applicationContext.filesDir
        // For name "settings" this yields filesDir/datastore/settings.preferences_pb.
        return File(filesDir, "datastore/$name.preferences_pb")
    }
}

/** Passes the captured entry to the navigator with the flag set to false. */
class DismissEntryAction(
    private val navigator: DialogNavigator,
    private val entry: NavBackStackEntry
) : Function0<Unit> {
    override fun invoke() {
        navigator.popBackStack(entry, false)
    }
}
