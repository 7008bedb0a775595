/*
 * Declares a parameterless execute method whose body is empty, so calling it does nothing.
 */
package net.mcreator.generator_plus.procedures;

public class NetheReactorPriObnovlieniiTikaProcedure {
	public static void execute() {
	}
}
