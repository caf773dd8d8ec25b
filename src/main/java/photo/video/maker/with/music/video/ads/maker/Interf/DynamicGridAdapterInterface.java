/*
 * Lets a grid ask whether an item may move, move it, and report its column count.
 */
package photo.video.maker.with.music.video.ads.maker.Interf;

public interface DynamicGridAdapterInterface {

	public boolean canReorder(int mEditPosition);

	void reorderItems(int mOriginal, int mNewPosition);

	public int getColumnCount();

}
