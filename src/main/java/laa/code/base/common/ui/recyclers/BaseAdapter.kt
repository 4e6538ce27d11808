package laa.code.base.common.ui.recyclers

typealias BaseAdapter = recycler.ItemAdapter
