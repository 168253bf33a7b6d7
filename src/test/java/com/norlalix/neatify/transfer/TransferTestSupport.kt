package com.norlalix.neatify.transfer

import android.content.Context
import android.os.Looper
import com.norlalix.neatify.dataStore.appSettingsDataStore
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.models.User
import com.norlalix.neatify.stubserver.StubServer
import com.norlalix.neatify.utils.network.LoginBody
import com.norlalix.neatify.viewModel.ApiViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import com.norlalix.neatify.viewModel.SyncViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs main-looper work until cond holds (network answers arrive on other threads). */
fun waitUntil(what: String, timeoutMs: Long = 20_000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        Thread.sleep(20)
    }
}

/**
 * One "device": its own user folder (files and index.db) and sync state. Switching keeps the
 * other device's stamp and pending ids, as its own DataStore would.
 */
class Device(private val ctx: Context, val name: String) {
    private var stamp = 0L
    private var ids = listOf<String>()

    fun use(): Device {
        User.filesDir = File(ctx.filesDir, name).apply { mkdirs() }
        User.cacheDir = ctx.cacheDir
        runBlocking(Dispatchers.IO) { DbManager.init(ctx, User.userFilesDir, isReset = true) }
        val store = StoreViewModel.getInstance()
        current?.let { it.stamp = store.versionStamp; it.ids = store.updateIds }
        store.deviceUUID = name
        store.versionStamp = stamp
        store.updateIds = ids
        current = this
        return this
    }

    companion object {
        var current: Device? = null
    }
}

/** A new app session: the sync singleton starts again without a COS client. */
fun freshSyncSession() {
    SyncViewModel::class.java.getDeclaredField("instanceTemp").apply { isAccessible = true }.set(null, null)
}

/** A new session: server reset, sync state new, settings store opened, and (when mail is given) logged in through loginHandle. */
fun startApp(ctx: Context, mail: String? = null, password: String = "secret1", pro: Boolean = true): StubServer {
    val server = StubServer.shared()
    server.reset()
    Device.current = null
    freshSyncSession()
    val store = StoreViewModel.getInstance()
    if (store.isInit.value != true) runBlocking { store.init(ctx.appSettingsDataStore) }
    store.updateOpenSync(false)
    if (mail != null) {
        server.addAccount(mail, password)
        if (pro) server.addPurchase(mail, System.currentTimeMillis() + 86_400_000L)
        var done = false
        ApiViewModel.getInstance().loginHandle(LoginBody(mail, password)) { done = true }
        waitUntil("login") { done }
    }
    return server
}
