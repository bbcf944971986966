/*
 * Calls the app's method channels by passing MethodCall messages into a FlutterEngine's
 * DartExecutor, as the Dart side would, and checks the replies. engine attaches FlutterBasePlugin
 * to a new engine. call records what the handler sends back through Reply and reads the answer
 * right after dispatch, so only replies made during the call are seen. Other tests attach
 * TestChannelImpl or VideoRecordChannel to an engine built on a plain host activity instead.
 * Errors come back as "error" followed by their code, so tests can compare replies as plain
 * values.
 */
package com.evrato.deep

import android.app.Activity
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.brivaza.chatai.model.ChatMessage
import com.brivaza.chatai.repo.db.ChatDbRepo
import com.brivaza.dartplugin.impl.TestChannelImpl
import com.brivaza.flutter_base.FlutterBasePlugin
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.VideoRecordChannel
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The method channels, called through the stand-in engine as a Flutter host calls them. */
@RunWith(RobolectricTestRunner::class)
class FlutterTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** What Dart gets back from one call. */
    private class Reply : MethodChannel.Result {
        // The default "none" shows that the handler has not replied yet.
        var answer: Any? = "none"
        override fun success(result: Any?) { answer = result }
        // Only the error code is kept, so tests compare against strings such as "error 1".
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = "error $errorCode" }
        override fun notImplemented() { answer = "not implemented" }
    }

    private fun FlutterEngine.call(channel: String, method: String, arguments: Any? = null): Any? =
        Reply().also { dartExecutor.handleMessageFromDart(channel, MethodCall(method, arguments), it) }.answer

    /** An engine with the app's plugin attached, as the engine attaches it. */
    private fun engine(): FlutterEngine {
        Host.start()
        return FlutterEngine(app).also {
            // The plugin is attached the way the engine attaches plugins, with the app context and
            // this engine's messenger.
            FlutterBasePlugin().onAttachedToEngine(FlutterPlugin.FlutterPluginBinding(app, it.dartExecutor.binaryMessenger))
        }
    }

    @Test
    fun testChannelAnswersItsMethods() {
        val engine = engine()
        val channel = "com.brivaza.flutter.testChannel"
        assertEquals("收到参数小明", engine.call(channel, "testString", mapOf("name" to "小明")))
        // The map's keys joined with commas, so a and b give "a,b".
        assertEquals("a,b", engine.call(channel, "testMap", mapOf("a" to 1, "b" to 2)))
        assertEquals("not implemented", engine.call(channel, "testOther"))
    }

    @Test
    fun anEngineDetachedLeavesTheOtherAnswering() {
        Host.start()
        val plugin = FlutterBasePlugin()
        val first = FlutterPlugin.FlutterPluginBinding(app, FlutterEngine(app).dartExecutor.binaryMessenger)
        plugin.onAttachedToEngine(first)
        val second = engine()
        // Detaching the first engine must leave the channel on the second engine answering.
        plugin.onDetachedFromEngine(first)
        assertEquals("收到参数小明", second.call("com.brivaza.flutter.testChannel", "testString", mapOf("name" to "小明")))
    }

    @Test
    fun initChannelRunsTheInitSteps() {
        val engine = engine()
        assertEquals(true, engine.call("com.brivaza.flutter.InitChannel", "preInit"))
        assertEquals(true, engine.call("com.brivaza.flutter.InitChannel", "init"))
    }

    @Test
    fun deviceChannelAnswersTheUserAgentAndNoImei() {
        val engine = engine()
        val agent = engine.call("com.brivaza.flutter.deviceChannel", "getUserAgent") as String
        // The user agent has the Dalvik format, with the running SDK level and release.
        assertTrue(agent, agent.startsWith("Dalvik/2.1.0 (Linux; U; Android ${Build.VERSION.SDK_INT} ${Build.VERSION.RELEASE}; "))
        // The IMEI is answered with null.
        assertEquals(null, engine.call("com.brivaza.flutter.deviceChannel", "getImei"))
    }

    @Test
    fun favoriteChannelListsAndClearsTheAppsFavorites() {
        val engine = engine()
        val question = ChatMessage(2, "写一首诗", 1)
        // Stores a favorite under the module name 诗人, with the question as its referenced message.
        assertTrue(runBlocking { ChatDbRepo.instance.favorite("诗人", ChatMessage(1, "床前明月光", 1, refMessage = question)) })
        val found = engine.call("com.brivaza/favoriteChannel", "findAll") as List<*>
        // Each favorite comes back as a map with the module name, the question under req and the
        // answer under resp.
        assertEquals(listOf("诗人", "写一首诗", "床前明月光"), (found.single() as Map<*, *>).let { listOf(it["moduleName"], it["req"], it["resp"]) })
        assertEquals(true, engine.call("com.brivaza/favoriteChannel", "deleteAll"))
        assertEquals(emptyList<Any>(), engine.call("com.brivaza/favoriteChannel", "findAll"))
    }

    @Test
    fun mediaChannelSavesBytesToTheGallery() {
        val engine = engine()
        val gallery = shadowOf(app.contentResolver)
        val saved = ByteArrayOutputStream()
        // The output stream is registered at item 1 of the images collection, the URI the test
        // expects the save to insert.
        gallery.registerOutputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), saved)
        val picture = mapOf("name" to "cat", "mimeType" to "image/png", "suffix" to "png", "data" to byteArrayOf(1, 2, 3))
        assertEquals("content://media/external/images/media/1", engine.call("com.brivaza/mediaChannel", "saveFromBytes", picture))
        assertArrayEquals(byteArrayOf(1, 2, 3), saved.toByteArray())
        val row: ContentValues = gallery.insertStatements.last().contentValues
        // The display name is built from the name and the suffix.
        assertEquals("cat.png", row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        // Without data the save fails with code 1.
        assertEquals("error 1", engine.call("com.brivaza/mediaChannel", "saveFromBytes", picture - "data"))
    }

    @Test
    fun dartPluginTestChannelAnswersOrNamesTheMissingArgument() {
        Host.start()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val engine = FlutterEngine(host)
        TestChannelImpl().attach(host, engine)
        assertEquals("收到参数小明", engine.call("com.brivaza/testChannel", "testString", hashMapOf("name" to "小明")))
        // A call without the name argument fails, and its code holds the channel name and the
        // error message.
        assertEquals("error com.brivaza/testChannel:参数错误", engine.call("com.brivaza/testChannel", "testString", hashMapOf<String, Any>()))
    }

    @Test
    fun videoRecordStartsTheCameraAndAnswersTheFile() {
        Host.start()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val engine = FlutterEngine(host)
        val channel = VideoRecordChannel(engine.dartExecutor.binaryMessenger, host)
        val reply = Reply()
        // The reply is kept because the answer comes only after the camera returns.
        engine.dartExecutor.handleMessageFromDart("cn.brivaza/video_record", MethodCall("record", mapOf("maxDuration" to 15)), reply)
        val capture = shadowOf(host).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.intent.action)
        // The maxDuration argument becomes the capture's duration limit.
        assertEquals(15, capture.intent.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, 0))
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Writes the file the capture would have produced at the output URI's name.
        val video = File(host.externalCacheDir, output.lastPathSegment!!).apply { writeText("video") }
        // Passes the camera result straight to the channel with the request code it used, and the
        // channel then answers the file path.
        channel.onCall(capture.requestCode, Activity.RESULT_OK, null)
        assertEquals(video.absolutePath, reply.answer)
        // Recording without maxDuration fails with code 500.
        assertEquals("error 500", engine.call("cn.brivaza/video_record", "record", emptyMap<String, Any>()))
    }
}
