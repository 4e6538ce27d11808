/*
 * The viewType given at construction picks one of four fixed sets of item classes. getItemViewType
 * maps each entry of items to a layout resource ID, onCreateViewHolder inflates that ID and builds
 * the matching holder, and onBindViewHolder casts the item at the position and fills the holder.
 * The shared clickListener is copied onto each holder as it is bound, and the click callbacks read
 * it from there. An item outside the current set is routed to Helpers.invalidViewType, and a
 * layout or holder outside it throws IllegalArgumentException.
 */
package recycler

import app.common.Helpers
import app.image.CornerType
import androidx.core.os.ConfigurationCompat
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.pixelart.PixelArtTile
import app.screens.DispatchListener

/**
 * viewType 0 shows categories; 1 shows products, direct products and subtitles; 2 shows settings
 * and dividers; any other value shows tutorials, product lists, subtitles, ratings, buttons and
 * direct products.
 */
class ItemAdapter(private val viewType: Int) : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Nothing in this class calls a notify method, so callers must notify the adapter after
     * changing this list.
     */
    var items: MutableList<Any> = ArrayList()

    /**
     * May be null; holders bound while it is null carry a null listener, and their clicks then do
     * nothing.
     */
    var clickListener: DispatchListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the layout ID itself as the view type, so the same number reaches onCreateViewHolder
     * and can be inflated directly; for example a SubtitleItem under viewType 1 yields
     * R.layout.item_subtitle.
     */
    override fun getItemViewType(position: Int): Int {
        return when(viewType) {
            0 -> when(items[position]) {
                is CategoryItem -> R.layout.item_category
                else -> Helpers.invalidViewType()
            }
            1 -> when(items[position]) {
                is ProductItem -> R.layout.item_product
                is DirectProductItem -> R.layout.item_direct_product
                is SubtitleItem -> R.layout.item_subtitle
                else -> Helpers.invalidViewType()
            }
            2 -> when(items[position]) {
                is SettingItem -> R.layout.item_setting
                is SpacerItem -> R.layout.item_settings_divider
                else -> Helpers.invalidViewType()
            }
            else -> when(items[position]) {
                is TutorialItem -> R.layout.item_tutorial
                is ProductsItem -> R.layout.item_products
                is SubtitleItem -> R.layout.item_subtitle
                is RatingItem -> R.layout.item_rating
                is ButtonsItem -> R.layout.item_buttons
                is DirectProductItem -> R.layout.item_direct_product
                else -> Helpers.invalidViewType()
            }
        }
    }

    /**
     * layoutId is the value getItemViewType returned for the position being created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutId: Int): ItemViewHolder {
        val context = parent.context
        // attachToRoot is false because the RecyclerView adds the item view to its parent itself.
        val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        // Each adapter type accepts only its own layouts
        return when(viewType) {
            // Only category rows are allowed here; any other layout throws before a holder is
            // built.
            0 -> {
                if (layoutId != R.layout.item_category) {
                    throw IllegalArgumentException("Invalid view type provided")
                }
                val holder = CategoryViewHolder(view)
                val iconView: ImageView = view.findViewById(R.id.iconView)
                val value = TypedValue()
                view.context.theme.resolveAttribute(R.attr.dialogIconTint, value, true)
                holder
            }
            // The same layout ID can map to the same holder class under different viewType values,
            // as with direct product and subtitle rows.
            1 -> when(layoutId) {
                R.layout.item_product -> ProductViewHolder(view)
                R.layout.item_direct_product -> DirectProductViewHolder(view)
                R.layout.item_subtitle -> SubtitleViewHolder(view)
                else -> throw IllegalArgumentException("Invalid view type provided")
            }
            2 -> when(layoutId) {
                R.layout.item_setting -> SettingViewHolder(view)
                R.layout.item_settings_divider -> SpacerViewHolder(view)
                else -> throw IllegalArgumentException("Invalid view type provided")
            }
            else -> when(layoutId) {
                R.layout.item_buttons -> ButtonsViewHolder(view)
                R.layout.item_direct_product -> DirectProductViewHolder(view)
                R.layout.item_tutorial -> TutorialViewHolder(view)
                R.layout.item_products -> ProductsViewHolder(view)
                R.layout.item_subtitle -> SubtitleViewHolder(view)
                R.layout.item_rating -> RatingViewHolder(view)
                else -> throw IllegalArgumentException("Invalid view type provided")
            }
        }
    }

    /**
     * Each branch casts items[position] to the class that getItemViewType mapped to the holder's
     * layout, so the cast succeeds when the holder was created for this position's type.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Set on every bind so a recycled holder carries the adapter's current listener when it is
        // clicked.
        holder.listener = clickListener
        when(viewType) {
            0 -> when(holder) {
                is CategoryViewHolder -> {
                    val item = items[position] as CategoryItem
                    holder.bind(item)
                }
                else -> throw IllegalArgumentException("Invalid holder type provided")
            }
            1 -> when(holder) {
                is ProductViewHolder -> {
                    val item = items[position] as ProductItem
                    // Product rows are bound here rather than by a holder method; type code 1
                    // tells ItemClickListener to cast to ProductViewHolder and ProductItem.
                    Helpers.loadRounded(holder.imageView, item.product.assetPath, holder.imageSize)
                    holder.itemView.setOnClickListener(ItemClickListener(holder, 1, item))
                }
                is DirectProductViewHolder -> {
                    val item = items[position] as DirectProductItem
                    holder.bind(item)
                }
                is SubtitleViewHolder -> {
                    val item = items[position] as SubtitleItem
                    holder.textView.setText(item.text)
                }
                else -> throw IllegalArgumentException("Invalid holder type provided")
            }
            2 -> when(holder) {
                is SettingViewHolder -> {
                    val item = items[position] as SettingItem
                    holder.iconView.setImageResource(item.iconRes)
                    holder.titleView.setText(item.titleRes)
                    val value = item.value
                    // The value text shows only when it is non-null and non-empty, so the
                    // SettingItem default "" or a null hides it.
                    holder.valueView.visibility = if (!value.isNullOrEmpty()) View.VISIBLE else View.GONE
                    holder.valueView.text = value
                    // The arrow follows checked and is hidden when it is false.
                    holder.arrowView.visibility = if (item.checked) View.VISIBLE else View.GONE
                    holder.itemView.setOnClickListener(ItemClickListener(holder, 2, item))
                }
                is SpacerViewHolder -> {}
                else -> throw IllegalArgumentException("Invalid holder type provided")
            }
            else -> when(holder) {
                is TutorialViewHolder -> {
                    val item = items[position] as TutorialItem
                    val tutorial = item.tutorial
                    // Only the top corners of the tutorial image are rounded.
                    Helpers.loadRounded(holder.imageView, tutorial.imageUrl, holder.imageSize, CornerType.TOP)
                    val configuration = holder.itemView.resources.configuration
                    // The attributes map is read with language codes as keys, such as "en", and
                    // titles as values.
                    val titles = tutorial.attributes as Map<String, String>
                    val locales = ConfigurationCompat.getLocales(configuration)
                    // Title in the first configured language that has one, English otherwise
                    var localized: String? = null
                    // Walks the configured locales in order, skipping null entries, and stops at
                    // the first language with a non-empty title.
                    for (index in 0..locales.size()) {
                        val locale = locales.get(index)
                        if (locale != null) {
                            val text = titles[locale.language]
                            if (!text.isNullOrEmpty()) {
                                localized = text
                                break
                            }
                        }
                    }
                    // Example: locales [fr] with titles {"en": "Cat"} finds no French title, so it
                    // falls back to "Cat"; with no match and no "en" key the title is empty.
                    var title = localized ?: titles["en"] ?: ""
                    // Pixel art tiles append their size: width 32 and height 16 turn "Cat" into
                    // "Cat (32x16)", or give just "32x16" when the title is empty.
                    if (tutorial is PixelArtTile) {
                        val size = "${tutorial.width}x${tutorial.height}"
                        title = if (title.isNotEmpty()) "$title ($size)" else size
                    }
                    holder.titleView.text = title
                    // The subtitle shows tutorial.title, not the localized text chosen above.
                    holder.subtitleView.text = tutorial.title
                    // Both icons are set to GONE when their flag is false, which also clears them
                    // on recycled holders.
                    holder.markView.visibility = if (tutorial.isFeatured) View.VISIBLE else View.GONE
                    holder.favoriteView.visibility = if (tutorial.isSelected) View.VISIBLE else View.GONE
                    holder.itemView.setOnClickListener(ItemClickListener(holder, 3, item))
                }
                is ProductsViewHolder -> {
                    val item = items[position] as ProductsItem
                    // The codes 0, 1 and 2 given to ViewActionCallback tell the buttons, products
                    // and rating rows apart.
                    holder.productsView.apply {
                        bindItems(item.products)
                        setClickListener(ViewActionCallback(holder, item, 1))
                    }
                }
                is ButtonsViewHolder -> {
                    val item = items[position] as ButtonsItem
                    // A ButtonsItem has no fields bound to views; only the callback is set.
                    holder.buttonsView.apply { setClickListener(ViewActionCallback(holder, item, 0)) }
                }
                is DirectProductViewHolder -> {
                    val item = items[position] as DirectProductItem
                    holder.bind(item)
                }
                is SubtitleViewHolder -> {
                    val item = items[position] as SubtitleItem
                    holder.textView.setText(item.text)
                }
                is RatingViewHolder -> {
                    val item = items[position] as RatingItem
                    // As with buttons, the rating row binds only its callback.
                    holder.ratingView.setClickListener(ViewActionCallback(holder, item, 2))
                }
                else -> throw IllegalArgumentException("Invalid holder type provided")
            }
        }
    }
}
