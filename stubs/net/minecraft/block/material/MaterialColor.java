// Stand-in for Minecraft's MaterialColor: a block's colour on maps.
package net.minecraft.block.material;

public class MaterialColor {
	public static final MaterialColor field_151660_b = new MaterialColor(0, 0);
	public static final MaterialColor field_151661_c = new MaterialColor(1, 8368696);
	public static final MaterialColor field_151658_d = new MaterialColor(2, 16247203);
	public static final MaterialColor field_151659_e = new MaterialColor(3, 13092807);
	public static final MaterialColor field_151669_i = new MaterialColor(7, 31744);
	public static final MaterialColor field_151664_l = new MaterialColor(10, 9923917);
	public static final MaterialColor field_151665_m = new MaterialColor(11, 7368816);
	public static final MaterialColor field_151662_n = new MaterialColor(12, 4210943);
	public static final MaterialColor field_151663_o = new MaterialColor(13, 9402184);
	public static final MaterialColor field_151671_v = new MaterialColor(20, 15892389);
	public final int colorIndex;
	public final int colorValue;

	/**
	 * Unlike the game, the constructor does not record the colour in a table by index.
	 */
	private MaterialColor(int index, int colorValue) {
		this.colorIndex = index;
		this.colorValue = colorValue;
	}
}
