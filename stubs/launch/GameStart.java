// Stand-in for the game's start: it does what Forge does for this mod at start-up, in the current
// folder as the game's folder, and no more.
package launch;

import com.dalrelor.ConfigChecker.configchecker;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class GameStart
{
	public static void main(String[] args)
	{
		new configchecker().preInit(new FMLPreInitializationEvent());
	}
}
