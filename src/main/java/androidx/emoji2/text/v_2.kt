package androidx.emoji2.text

typealias v_2 = EmojiSpan
