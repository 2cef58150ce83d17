// Stand-in for Minecraft's Material: what a block is made of, and how that behaves.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material(MaterialColor.field_151660_b, false, false, false, true);
	public static final Material field_151586_h = new Material(MaterialColor.field_151662_n, true, false, false, true);
	public static final Material field_151585_k = new Material(MaterialColor.field_151669_i, false, false, false, false);
	public static final Material field_151577_b = new Material(MaterialColor.field_151661_c, false, true, true, false);
	public static final Material field_151578_c = new Material(MaterialColor.field_151664_l, false, true, true, false);
	public static final Material field_151595_p = new Material(MaterialColor.field_151658_d, false, true, true, false);
	public static final Material field_151576_e = new Material(MaterialColor.field_151665_m, false, true, true, false);
	public static final Material field_151575_d = new Material(MaterialColor.field_151663_o, false, true, true, false);
	public static final Material field_151584_j = new Material(MaterialColor.field_151669_i, false, true, true, false);
	public static final Material field_151592_s = new Material(MaterialColor.field_151660_b, false, true, true, false);
	private final MaterialColor color;
	private final boolean liquid;
	private final boolean solid;
	private final boolean blocksMovement;
	private final boolean replaceable;

	/**
	 * Only these four flags and a colour are kept; the game's material also carries flammability,
	 * opacity and how pistons push it, none of which exist here.
	 */
	public Material(MaterialColor color, boolean liquid, boolean solid, boolean blocksMovement, boolean replaceable) {
		this.color = color;
		this.liquid = liquid;
		this.solid = solid;
		this.blocksMovement = blocksMovement;
		this.replaceable = replaceable;
	}

	public boolean func_76224_d() {
		return liquid;
	}

	public boolean func_76220_a() {
		return solid;
	}

	public boolean func_76230_c() {
		return blocksMovement;
	}

	public boolean func_76222_j() {
		return replaceable;
	}

	public MaterialColor func_151565_r() {
		return color;
	}
}
