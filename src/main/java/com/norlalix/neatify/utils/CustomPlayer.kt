/*
 * Wraps one MediaPlayer for a single audio item named by id and mirrors its play state into
 * AppViewModel's playingList and the web view's window.playAudio. Call setDataSource first: it
 * resets the player and prepares it asynchronously, and the prepared listener starts playback from
 * zero.
 */
package com.norlalix.neatify.utils

import android.media.MediaPlayer
import androidx.lifecycle.viewModelScope
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.WebViewViewModel
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class CustomPlayer {
    val player = MediaPlayer()
    /**
     * Set only by the prepared listener, and start leaves the player alone while it is false.
     */
    var isPrepared = false
    var id = ""

    fun start(): Boolean {
        if(isPrepared && !player.isPlaying) {
            player.start()
        }
        // Read here so the script gets the state at call time, not when the coroutine runs.
        val isPlaying = player.isPlaying
        val webViewViewModel = WebViewViewModel.getInstance()
        webViewViewModel.viewModelScope.launch {
            withContext(Dispatchers.Main) {
                val playingList = AppViewModel.getInstance().playingList.value!!.toMutableList()
                // This check keeps repeated starts from adding the id twice.
                if (!playingList.contains(id)) playingList.add(id)
                AppViewModel.getInstance().playingList.value = playingList
                webViewViewModel.noteWebViewInterface.evaluateJavascript(
                    "window.playAudio(${JSONObject.quote(id)}, $isPlaying)"
                )
            }
        }
        return player.isPlaying
    }

    fun pause(): Boolean {
        if(player.isPlaying) {
            player.pause()
        }
        val isPlaying = player.isPlaying
        val webViewViewModel = WebViewViewModel.getInstance()
        webViewViewModel.viewModelScope.launch {
            withContext(Dispatchers.Main) {
                val playingList = AppViewModel.getInstance().playingList.value!!.toMutableList()
                playingList.remove(id)
                AppViewModel.getInstance().playingList.value = playingList
                webViewViewModel.noteWebViewInterface.evaluateJavascript(
                    "window.playAudio(${JSONObject.quote(id)}, $isPlaying)"
                )
            }
        }
        return player.isPlaying
    }

    fun togglePlay(): Boolean {
        if(player.isPlaying) {
            pause()
        }else if(isPrepared) {
            start()
        }
        // Reads the player again, so an unprepared, idle player returns false.
        return player.isPlaying
    }

    fun seekTo(timestamp: Int) {
        player.seekTo(timestamp.toLong(), MediaPlayer.SEEK_CLOSEST)
    }

    @Throws(IOException::class)
    fun setDataSource(filePath: String) {
        player.reset()
        isPrepared = false
        player.setOnPreparedListener {
            isPrepared = true
            seekTo(0)
            start()
        }
        // At the end of playback, rewinds and pauses, so the id leaves the playing list.
        player.setOnCompletionListener {
            seekTo(0)
            pause()
        }
        player.setDataSource(filePath)
        player.prepareAsync()
    }

    fun release() {
        // Queues the list and web view update before the player is released.
        pause()
        player.release()
    }
}
