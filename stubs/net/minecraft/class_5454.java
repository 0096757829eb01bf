// Stand-in for Minecraft's DimensionTransition.
package net.minecraft;

public class class_5454 {
}
