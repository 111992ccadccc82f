/*
 * Simulates one flying ball in fixed time steps. InitWorld1 sets the start position, turns an
 * angle and speed into a velocity, and seeds the acceleration. After that, each UpdateWorld call
 * advances one DeltaT step with constant-acceleration kinematics. It then recomputes acceleration
 * from gravity, a fixed horizontal term and a drag proportional to velocity, and shrinks the
 * radius. State goes INIT, then FLYING, then STOP once the tick count reaches Tick_longest, which
 * is derived from the apex; callers poll position, radius and state through the getters.
 */
package com.galbenix.slingshotzombie.engine;

import java.util.Random;

public class BallEngine {
	public enum WorldState {
		WORLD_NONE, 
		WORLD_INIT, 
		WORLD_FLYING, 
		WORLD_STOP
	}	
	
	/**
	 * Starts at WORLD_NONE until an init method runs.
	 */
	private WorldState State = WorldState.WORLD_NONE;
	
	private double Ax_magnet, Ax_viscosity;
	/**
	 * Current acceleration, rebuilt from its magnet, viscosity and gravity parts after every step.
	 */
	private double Ax, Ay;
	private double Ay_viscosity;
	private double Vx, Vy;		// speed X/Y
	private double V0X, V0Y;	// initial speed X/Y
	private double Sx, Sy;		// position X/Y
	private double Radius;		// radius
	private double R_viscosity = 5.2;	// resistance viscosity
	private double R_bounce = 0.5;	// resistance bounce
	private double Ay_gravity = -9.8;	// gravity
	private double WIND;
	
	/**
	 * Tick counts steps since init, Tick_highest is the apex step, and Tick_longest is the stop
	 * step, which stays 0 until the apex is found.
	 */
	private int Tick, Tick_highest, Tick_longest;
	
	private double DeltaT = 0.025;
	private int Interval = 20;
	
	/**
	 * Radius is multiplied by Scale each step while it is at least MinRadius, so 1.0 becomes 0.95
	 * after one step.
	 */
	private double Scale = 0.95;
	private double MinRadius = 0.1;
	
	private double fWindBand = 10.0;
	private double fVyBandLow = 10.0, fVyBandHigh = 20.0;
	private double fVxBandLow = 0.0, fVxBandHigh = 20.0;
	private Random rnd = new Random();
	
	private double calc_Vx(double smin, double smax) {
		// With the default band and smin = smax = 0.5, V0X = 0 + 20 * 0.25 = 5.
		V0X = fVxBandLow + (fVxBandHigh - fVxBandLow) * smin * smax;
		return V0X;
	}

	private double calc_Vy(double smin, double smax) {
		V0Y = fVyBandLow + (fVyBandHigh - fVyBandLow) * smin * smax;
		return V0Y;
	}
	
	private double calc_Wind() {
		double random;
		if (rnd.nextInt(2) == 1) random = 1; 
		else random = -1;
		// The magnitude runs from 0.001 to 1.0 times fWindBand (0.01 to 10), and a coin flip sets
		// the sign.
		WIND = random * (rnd.nextInt(1000) + 1) * 0.001 * fWindBand;
		return WIND;
	}	
	
	// calc Vx/Vy
	private double calc_Vx_From_Angle(int angle, double speed) {
		// The angle is clamped to 0..180 degrees, so 60 degrees at speed 10 gives Vx = 5, and
		// angles past 90 give a negative Vx.
		if (angle > 180) angle = 180;
		if (angle < 0) angle = 0; 
		V0X = Math.cos(angle * Math.PI / 180) * speed;
		return V0X;
	}

	private double calc_Vy_From_Angle(int angle, double speed) {
		if (angle > 180) angle = 180;
		if (angle < 0) angle = 0; 
		// sin is non-negative over 0..180, so the starting Vy is never downward.
		V0Y = Math.sin(angle * Math.PI / 180) * speed;
		return V0Y;		
	}

	private int Mouse0_x, Mouse0_y;
	private int Mouse1_x, Mouse1_y;
	
	private double PointPerTickLow = 0;
	private double PointPerTickHigh = 1.5;
		
	private void OnTouchBegin(int x, int y) {
		Mouse0_x = x;	Mouse0_y = y;
	}

	private int Time0;
	private int Time1;
	
	private void OnTouchEnd(int x, int y) {
		Mouse1_x = x;	Mouse1_y = y;		
		double delta_s;
		// Each axis divides drag distance by elapsed time, clamps it to the PointPerTick range and
		// divides by the range width, so 0.75 gives a rate of 0.5.
		double delta_t = Time1 - Time0;
		
		delta_s = Math.abs(Mouse1_x - Mouse0_x); 
		double speed = delta_s / delta_t;
		if (speed < PointPerTickLow) speed = PointPerTickLow; 
		if (speed > PointPerTickHigh) speed = PointPerTickHigh;
		double rate_x = speed / (PointPerTickHigh - PointPerTickLow);
		
		delta_s = Math.abs(Mouse1_y - Mouse0_y); 
		speed = delta_s / delta_t;
		if (speed < PointPerTickLow) speed = PointPerTickLow; 
		if (speed > PointPerTickHigh) speed = PointPerTickHigh;
		double rate_y = speed / (PointPerTickHigh - PointPerTickLow);
	}

	/**
	 * Starting drag opposes the velocity; for example, Vx = 5 with R_viscosity 5.2 gives
	 * Ax_viscosity = -26.
	 */
	public void InitWorld1(int angle, double speed, double magnet_ax, double sx, double sy, double radius) {
		State = WorldState.WORLD_INIT;

		Tick = 0;
		Tick_highest = 0;
		Tick_longest = 0;
		
		Sx = sx;	Sy = sy; 
		Vx = calc_Vx_From_Angle(angle, speed);
		Vy = calc_Vy_From_Angle(angle, speed);
		
		Ax_magnet = magnet_ax;
		Ax_viscosity = -Vx * R_viscosity;
		Ay_viscosity = -Vy * R_viscosity;
		
		Ax = Ax_magnet + Ax_viscosity;
		Ay = Ay_gravity + Ay_viscosity;
		Radius = radius;
	}
	
	/**
	 * Same setup as InitWorld1, but it takes the velocity components directly.
	 */
	private void InitWorld(double vx, double vy, double magnet_ax, double sx, double sy, double radius) {
		State = WorldState.WORLD_INIT;

		Tick = 0;
		Tick_highest = 0;
		Tick_longest = 0;
		
		Sx = sx;	Sy = sy;
		Vx = vx;
		Vy = vy;
		
		Ax_magnet = magnet_ax;
		Ax_viscosity = -Vx * R_viscosity;
		Ay_viscosity = -Vy * R_viscosity;
		
		Ax = Ax_magnet + Ax_viscosity;
		Ay = Ay_gravity + Ay_viscosity;
		Radius = radius;
	}

	public void UpdateWorld() {
		State = WorldState.WORLD_FLYING;

		Tick++;
		
		// The old Vy is kept so the code can detect Vy crossing zero during this step.
		double prevVy = Vy;
		// Position must use the pre-step velocity, so it is updated before Vx/Vy.
		Sx += Vx * DeltaT + Ax * DeltaT * DeltaT / 2;
		Sy += Vy * DeltaT + Ay * DeltaT * DeltaT / 2;
		Vx += Ax * DeltaT;
		Vy += Ay * DeltaT;
		
		// apex reached: the flight stops at twice its tick, or now if that is 0
		if (prevVy >= 0 && Vy <= 0) {
			// Picks whichever tick has Vy closer to zero; prevVy 0.3 with Vy -0.1 takes this tick,
			// while 0.1 with -0.3 takes the previous one.
			if (Math.abs(prevVy) > Math.abs(Vy)) {
				Tick_highest = Tick;
			}else {
				Tick_highest = Tick - 1;
			}
			// For example, an apex at tick 40 stops the flight at tick 80.
			Tick_longest = Math.max(Tick_highest * 2, Tick);
		}

		// The > 0 guard stops the flight from ending before any apex has been seen.
		if (Tick_longest > 0 && Tick == Tick_longest) {
			State = WorldState.WORLD_STOP;
		}

		// Drag for the next step comes from the velocity just computed.
		Ax_viscosity = -Vx * R_viscosity;
		Ay_viscosity = -Vy * R_viscosity;
		Ax = Ax_magnet + Ax_viscosity;
		Ay = Ay_gravity + Ay_viscosity;
		
		// Shrinking ends at the first radius below MinRadius.
		if (Radius >= MinRadius) Radius *= Scale;
		
	}
	
	private double get_Wind() {
		return WIND;
	}

	public float get_Sx() {
		return (float) Sx;
	}
	
	public float get_Sy() {
		return (float) Sy;
	}

	public float get_Radius() {
		return (float) Radius;
	}
	
	public WorldState get_State() {
		return State;
	}

	private void set_State(WorldState state) {
		State = state;
	}
	
	private void set_Update(double dt, int interval) {
		DeltaT = dt;
		Interval = interval;
	}

	private void set_Ball(double scale, double min_radius) {
		Scale = scale;
		MinRadius = min_radius;
	}
	
	private void set_R(double R_viscosity, double R_bounce) {
		this.R_viscosity = R_viscosity;
		this.R_bounce = R_bounce;
	}
}
