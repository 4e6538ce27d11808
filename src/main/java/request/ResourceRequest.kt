package request

typealias ResourceRequest = com.bumptech.glide.request.ResourceCallback
