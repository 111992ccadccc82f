/*
 * Tests of BallEngine stepped one UpdateWorld at a time after InitWorld1: the flight is symmetric,
 * angles are clamped to 0 through 180, and the radius shrinks by 0.95 each tick.
 */
package com.galbenix.slingshotzombie.engine;

import static org.junit.Assert.*;

import com.galbenix.slingshotzombie.engine.BallEngine.WorldState;

import org.junit.Test;

public class BallEngineTest {

	@Test
	public void aLaunchRisesAndStopsAtTwiceItsApexTick() {
		for (int angle : new int[] {60, 120}) {
			BallEngine engine = new BallEngine();
			engine.InitWorld1(angle, 10, 0, 0, 0, 1);
			int apex = 0, tick = 0;
			float highest = 0;
			while (engine.get_State() != WorldState.WORLD_STOP && tick < 1000) {
				engine.UpdateWorld();
				tick++;
				if (engine.get_Sy() > highest) {
					highest = engine.get_Sy();
					apex = tick;
				}
				// On every tick the ball keeps moving the way the angle points, right below 90 and
				// left above it.
				assertTrue(angle < 90 ? engine.get_Sx() > 0 : engine.get_Sx() < 0);
			}
			assertTrue(highest > 0);
			assertEquals(WorldState.WORLD_STOP, engine.get_State());
			// Stopping at twice the apex tick means the rise and the fall take the same number of
			// ticks. The 1000-tick cap keeps an engine that never stops from hanging the test.
			assertEquals(2 * apex, tick);
		}
	}

	@Test
	public void anAngleOutside0To180IsClamped() {
		for (int[] angles : new int[][] {{270, 180}, {-90, 0}}) {
			BallEngine outside = new BallEngine(), edge = new BallEngine();
			outside.InitWorld1(angles[0], 10, 0, 0, 0, 1);
			edge.InitWorld1(angles[1], 10, 0, 0, 0, 1);
			outside.UpdateWorld();
			edge.UpdateWorld();
			assertEquals(edge.get_Sx(), outside.get_Sx(), 0);
			assertEquals(edge.get_Sy(), outside.get_Sy(), 0);
			// An angle of 270 behaves as 180 and -90 as 0, and such a flat launch stops after one
			// update.
			assertEquals(WorldState.WORLD_STOP, outside.get_State());
		}
	}

	@Test
	public void theRadiusShrinksByScaleUntilUnderMinRadius() {
		BallEngine engine = new BallEngine();
		engine.InitWorld1(90, 10, 0, 0, 0, 1);
		double radius = 1;
		for (int tick = 0; tick < 100; tick++) {
			engine.UpdateWorld();
			// The expected radius runs 1, 0.95, 0.9025 and so on, one step per tick, and stays
			// fixed once it falls under 0.1.
			if (radius >= 0.1) radius *= 0.95;
			assertEquals(radius, engine.get_Radius(), 1e-6);
		}
		assertTrue(radius < 0.1);
	}
}
