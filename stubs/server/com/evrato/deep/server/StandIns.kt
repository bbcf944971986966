// Replacement server standing in for the app's backend: plain stand-ins for the language model,
// the prompt translator, the paint renderer and the speech recogniser, each computing its answer
// from its input.
package com.evrato.deep.server

import java.awt.Color
import java.awt.GradientPaint
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import javax.imageio.ImageIO
import kotlin.math.abs
import kotlin.math.max

/**
 * Stands in for the language model: restates the question and describes it, in pieces.
 */
internal object LanguageModel {
    fun reply(question: String): List<String> {
        val q = question.trim()
        val kind = if (q.endsWith("?") || q.endsWith("？")) "这是一个问题" else "这是一段陈述"
        val text = "你问的是：${q.trimEnd('?', '？', '。', '.', '!', '！')}。$kind，共有${q.length}个字，以“${q.take(1)}”开头。"
        return text.chunked(6)
    }

    /** Stands in for the prompt translator: ASCII words are kept, other characters become code words. */
    fun translate(text: String): String {
        val words = Regex("[A-Za-z0-9]+|\\S").findAll(text)
            .map { it.value }
            .map { if (it[0].code < 128) it else "u%04x".format(it[0].code) }
            .filter { it[0].isLetterOrDigit() }
        return (listOf("a picture of") + words).joinToString(" ")
    }
}

/**
 * Stands in for the paint renderer: colours and shape come from a hash of the prompt.
 */
internal object PaintRenderer {
    fun png(prompt: String, width: Int, height: Int): ByteArray {
        val h = MessageDigest.getInstance("SHA-256").digest(prompt.toByteArray())
        fun byte(i: Int) = h[i].toInt() and 255
        fun color(i: Int) = Color(byte(i), byte(i + 1), byte(i + 2))
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.paint = GradientPaint(0f, 0f, color(0), width.toFloat(), height.toFloat(), color(3))
        g.fillRect(0, 0, width, height)
        g.paint = color(6)
        val d = minOf(width, height) * (30 + byte(9) % 40) / 100
        val x = byte(10) * (width - d) / 255
        val y = byte(11) * (height - d) / 255
        if (byte(12) % 2 == 0) g.fillOval(x, y, d, d) else g.fillRect(x, y, d, d)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}

/**
 * Stands in for the speech recogniser on 16 kHz 16-bit mono little-endian PCM: names the length
 * of the audio, or nothing when it is silent.
 */
internal object SpeechRecognizer {
    /** Returns the text and the duration in milliseconds. */
    fun recognise(pcm: ByteArray): Pair<String, Long> {
        val samples = pcm.size / 2
        val ms = samples * 1000L / 16000
        val loud = (0 until samples).any {
            val sample = (pcm[2 * it].toInt() and 255) or (pcm[2 * it + 1].toInt() shl 8)
            abs(sample) > 300
        }
        return (if (loud) "语音${max(1, (ms + 500) / 1000)}秒" else "") to ms
    }
}
