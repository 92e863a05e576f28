// Stand-in for iFlytek MSC's SpeechError (com.iflytek.cloud), which no registry serves.
package com.iflytek.cloud;

public class SpeechError extends Exception {
}
