package emojis

typealias EmojiData = androidx.emoji2.text.MetadataRepo
