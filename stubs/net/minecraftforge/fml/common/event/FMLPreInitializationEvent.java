// Stand-in for Forge's pre-initialization event, which the game hands to a mod's preInit.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {}
