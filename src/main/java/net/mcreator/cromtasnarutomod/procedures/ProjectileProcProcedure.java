/*
 * Does nothing: executeProcedure has an empty body, so any dependency map passed to it is ignored.
 */
package net.mcreator.cromtasnarutomod.procedures;

import java.util.Map;

public class ProjectileProcProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
