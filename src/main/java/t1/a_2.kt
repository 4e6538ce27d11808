package t1

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator

// cicerone Navigator; b = applyCommands
interface a_2 : Navigator {
    fun b(commands: Array<Command>) = applyCommands(commands)
}
