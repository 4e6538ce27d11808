package androidx.activity.result

import android.content.Intent
import android.content.IntentSender
import android.os.Parcelable

// IntentSenderRequest's constructor is internal; its builder makes the same request.
fun j_2(intentSender: Parcelable, fillInIntent: Intent?, flagsMask: Int, flagsValues: Int): IntentSenderRequest =
    IntentSenderRequest.Builder(intentSender as IntentSender).setFillInIntent(fillInIntent).setFlags(flagsValues, flagsMask).build()
