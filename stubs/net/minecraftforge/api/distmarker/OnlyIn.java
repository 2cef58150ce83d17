// Stand-in for Forge's @OnlyIn: marks client-only members; the stand-in runs both sides.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
	Dist value();

	/** An interface of the class that is on that side only. */
	Class<?> _interface() default Object.class;
}
