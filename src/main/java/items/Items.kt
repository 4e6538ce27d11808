package items

typealias AppPromoItem = recycler.DirectProductItem

typealias SubtitleItem = recycler.HeaderItem
