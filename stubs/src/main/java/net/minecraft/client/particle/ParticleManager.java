// Stand-in for Minecraft's ParticleManager.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

public class ParticleManager
{
	private static final int LIMIT = 16384;
	private final List<Particle> particles = new ArrayList<Particle>();

	public synchronized void func_78873_a(Particle particle)
	{
		if(particle == null) return;
		// New particles go straight into one list here, dropping the oldest at the limit; the game
		// queues them and keeps one deque per layer.
		if(particles.size() >= LIMIT) particles.remove(0);
		particles.add(particle);
	}

	public synchronized void func_78868_a()
	{
		for(int i = particles.size() - 1; i >= 0; --i)
		{
			Particle p = particles.get(i);
			p.func_189213_a();
			if(!p.func_187113_k()) particles.remove(i);
		}
	}

	public synchronized List<Particle> getParticles()
	{
		return new ArrayList<Particle>(particles);
	}

	public synchronized void clearEffects()
	{
		particles.clear();
	}
}
