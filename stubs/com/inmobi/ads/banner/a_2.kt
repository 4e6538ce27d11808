// Stand-in for an InMobi internal (not served).
package com.inmobi.ads.banner

class a_2
