/*
 * Wraps one AppInfo so it can be shown as a product row.
 */
package recycler

import app.pixelart.AppInfo

class ProductItem(val product: AppInfo) : Item()
