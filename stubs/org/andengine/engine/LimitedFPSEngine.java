// Stand-in for AndEngine's LimitedFPSEngine: the render surface already posts at most 60 frames a second.
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

public class LimitedFPSEngine extends Engine {
	/**
	 * The frame rate is ignored; AndEngine's engine waits each frame to cap it.
	 */
	public LimitedFPSEngine(final EngineOptions pEngineOptions, final int pFramesPerSecond) {
		super(pEngineOptions);
	}
}
