// Stand-in for AndEngine's TMXLoader: reads orthogonal Tiled maps with CSV layers from the assets; tileset images go through PathResolveManager once it is set up.
package org.andengine.extension.tmx;

import android.content.res.AssetManager;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TMXLoader {
	private final AssetManager mAssetManager;

	/**
	 * The texture manager, options and buffer manager are ignored; a tileset image is only opened
	 * to read its size, so a missing image still fails, whereas AndEngine's loader makes textures
	 * from tilesets.
	 */
	public TMXLoader(final AssetManager pAssetManager, final TextureManager pTextureManager, final TextureOptions pTextureOptions, final VertexBufferObjectManager pVertexBufferObjectManager) {
		mAssetManager = pAssetManager;
	}

	public TMXTiledMap loadFromAsset(final String pAssetPath) throws TMXLoadException {
		try (InputStream in = mAssetManager.open(pAssetPath)) {
			final Element map = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			final int columns = number(map, "width");
			final int rows = number(map, "height");
			final TMXTiledMap tmxTiledMap = new TMXTiledMap(columns * number(map, "tilewidth"), rows * number(map, "tileheight"));
			for (Node node = map.getFirstChild(); node != null; node = node.getNextSibling()) {
				if ("tileset".equals(node.getNodeName())) {
					String source = child((Element) node, "image").getAttribute("source");
					if (PathResolveManager.isInitalized()) {
						source = PathResolveManager.getInstance().resolve(source);
					}
					BitmapTextureAtlasTextureRegionFactory.readImageSize(mAssetManager, source);
				} else if ("layer".equals(node.getNodeName())) {
					// Only CSV layer data is read; AndEngine's loader reads base64 layer data,
					// plain or gzip or zlib compressed.
					final String[] csv = child((Element) node, "data").getTextContent().trim().split("\\s*,\\s*");
					final int[] tileGlobalIDs = new int[columns * rows];
					for (int i = 0; i < tileGlobalIDs.length; i++) {
						tileGlobalIDs[i] = Integer.parseInt(csv[i]);
					}
					final TMXLayer tmxLayer = new TMXLayer(tmxTiledMap.getWidth(), tmxTiledMap.getHeight(), tileGlobalIDs);
					tmxTiledMap.getTMXLayers().add(tmxLayer);
					tmxTiledMap.attachChild(tmxLayer);
				} else if ("objectgroup".equals(node.getNodeName())) {
					final TMXObjectGroup tmxObjectGroup = new TMXObjectGroup();
					for (Node object = node.getFirstChild(); object != null; object = object.getNextSibling()) {
						if ("object".equals(object.getNodeName())) {
							final Element element = (Element) object;
							final int height = number(element, "height");
							final int y = (int) tmxTiledMap.getHeight() - number(element, "y") - height;
							tmxObjectGroup.getTMXObjects().add(new TMXObject(element.getAttribute("type"), number(element, "x"), y, number(element, "width"), height, child(element, "polygon") != null, properties(element)));
						}
					}
					tmxTiledMap.getTMXObjectGroups().add(tmxObjectGroup);
				}
			}
			return tmxTiledMap;
		} catch (final Exception e) {
			throw new TMXLoadException("Could not load TMX map: " + pAssetPath, e);
		}
	}

	private static int number(final Element pElement, final String pAttribute) {
		final String value = pElement.getAttribute(pAttribute);
		return value.isEmpty() ? 0 : Math.round(Float.parseFloat(value));
	}

	private static Element child(final Element pElement, final String pName) {
		for (Node node = pElement.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (pName.equals(node.getNodeName())) {
				return (Element) node;
			}
		}
		return null;
	}

	private static ArrayList<TMXProperty> properties(final Element pElement) {
		final ArrayList<TMXProperty> properties = new ArrayList<TMXProperty>();
		final Element propertiesElement = child(pElement, "properties");
		if (propertiesElement != null) {
			for (Node node = propertiesElement.getFirstChild(); node != null; node = node.getNextSibling()) {
				if ("property".equals(node.getNodeName())) {
					properties.add(new TMXProperty(((Element) node).getAttribute("name"), ((Element) node).getAttribute("value")));
				}
			}
		}
		return properties;
	}
}
