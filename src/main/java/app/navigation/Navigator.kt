package app.navigation

import ange.apps.tutorials.origami.R
import com.github.terrakok.cicerone.androidx.AppNavigator
import laa.code.base.common.BaseActivity

/** Shows the screens in the activity's fragment container. */
class Navigator(activity: BaseActivity) : AppNavigator(activity, R.id.container)
