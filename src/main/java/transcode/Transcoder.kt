package transcode

typealias Transcoder = com.bumptech.glide.load.resource.transcode.ResourceTranscoder<Any, Any>
