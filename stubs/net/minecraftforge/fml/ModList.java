// Stand-in for Forge's ModList: scans the class folders of the class path with ASM, as Forge scans a
// mod file, and hands out the annotations it found. The stand-in's own packages are skipped.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.annotation.ElementType;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static ModList instance;
	private final List<ModFileScanData> scanData;

	private ModList(List<ModFileScanData> scanData) {
		this.scanData = scanData;
	}

	public static synchronized ModList get() {
		if (instance == null)
			instance = new ModList(Collections.singletonList(scan()));
		return instance;
	}

	public List<ModFileScanData> getAllScanData() {
		return scanData;
	}

	/** Scans each class folder on the class path. */
	private static ModFileScanData scan() {
		ModFileScanData data = new ModFileScanData();
		try {
			for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources(""))) {
				// Only file: URLs are scanned, so classes inside jars are never seen, unlike
				// Forge, which scans mod jar files.
				if (url.getProtocol().equals("file"))
					scan(Paths.get(url.toURI()), data);
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return data;
	}

	private static void scan(Path root, ModFileScanData data) {
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '/');
				if (name.endsWith(".class") && !name.startsWith("net/minecraft/") && !name.startsWith("net/minecraftforge/")
						&& !name.startsWith("com/mojang/"))
					try (InputStream in = Files.newInputStream(file)) {
						new ClassReader(in).accept(new Scanner(data), ClassReader.SKIP_CODE);
					}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static class Scanner extends ClassVisitor {
		private final ModFileScanData data;
		private Type classType;

		Scanner(ModFileScanData data) {
			super(Opcodes.ASM9);
			this.data = data;
		}

		@Override
		public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
			classType = Type.getObjectType(name);
		}

		@Override
		public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
			return collect(descriptor, ElementType.TYPE, classType.getClassName());
		}

		@Override
		public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
			return new FieldVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
					return collect(annotation, ElementType.FIELD, name);
				}
			};
		}

		@Override
		public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
			return new MethodVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
					return collect(annotation, ElementType.METHOD, name + descriptor);
				}
			};
		}

		private AnnotationVisitor collect(String descriptor, ElementType target, String member) {
			Map<String, Object> values = new HashMap<>();
			data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, classType, member, values));
			return new AnnotationVisitor(Opcodes.ASM9) {
				@Override
				public void visit(String name, Object value) {
					values.put(name, value);
				}

				@Override
				public void visitEnum(String name, String descriptor, String value) {
					// Forge keeps an enum value as an EnumHolder with the enum's type, but this
					// stub keeps only the constant's name as a string.
					values.put(name, value);
				}

				@Override
				public AnnotationVisitor visitArray(String name) {
					List<Object> list = new ArrayList<>();
					values.put(name, list);
					return new AnnotationVisitor(Opcodes.ASM9) {
						@Override
						public void visit(String unused, Object value) {
							list.add(value);
						}

						@Override
						public void visitEnum(String unused, String descriptor, String value) {
							list.add(value);
						}
					};
				}
			};
		}
	}
}
