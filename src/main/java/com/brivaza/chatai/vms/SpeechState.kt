package com.brivaza.chatai.vms

/**
 * Steps of one voice input, from recording through recognition.
 */
enum class SpeechState {
    IDLE,           // 空闲
    RECORDING,      // 录音
    RECOGNITION,    // 识别
    END             // 结束
}
