// Stand-in for AndEngine's SpriteGroup: holds sprites of one texture; nothing is batched or drawn.
package org.andengine.entity.sprite.batch;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SpriteGroup extends Shape {
	public SpriteGroup(final ITexture pTexture, final int pCapacity, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(0, 0, 0, 0);
	}
}
