/*
 * Tracks a value that update moves toward dist through bb_std_CurveValueDt, and reports when it is
 * within epsilon.
 */
package com.quanotia.catchthetune.free;

class CurveValue
{
	float value=0.0f;
	float dist=0.0f;
	float curve=0.0f;
	float epsilon=0.001f;

	public CurveValue init()
	{
		return this;
	}

	public CurveValue init(float value, float dist, float curve)
	{
		this.value=value;
		this.dist=dist;
		this.curve=curve;
		return this;
	}

	public int update(float dt)//true delta time
	{
		value=bb_std.bb_std_CurveValueDt(value,dist,curve,dt);
		return 0;
	}

	public int valueAchieved()
	{
		// Returns 1 when MathUtil.abs2 of dist-value is below epsilon (0.001), otherwise 0.
		return MathUtil.abs2(dist-value) < epsilon ? 1 : 0;
	}
}
