package androidx.activity.result

import android.content.Intent
import android.content.IntentSender

typealias j_2 = IntentSenderRequest

fun j_2(intentSender: IntentSender, fillInIntent: Intent?, flagsMask: Int, flagsValues: Int): IntentSenderRequest =
    IntentSenderRequest.Builder(intentSender).setFillInIntent(fillInIntent).setFlags(flagsValues, flagsMask).build()
