// ARouter's register step, as its Gradle plugin (arouter-register) does it, for this Maven build: puts one
// register("<table class>") call per route table (ARouter$$Root$$*, ARouter$$Providers$$*,
// ARouter$$Interceptors$$*) found in the compiled classes into LogisticsCenter.loadRouterMap(), so that
// ARouter knows its tables without reading an APK's dex. Run after compile: java -cp asm.jar ArouterRegister.java <classes dir>
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the route-table classes in the routes folder and rewrites LogisticsCenter.class so that
 * loadRouterMap calls register with each table's class name just before it returns. The table
 * names are collected and sorted first, then one ASM pass copies the class and injects the calls,
 * and the result overwrites the class file in place. The calls are added on every run, so each run
 * needs freshly compiled classes.
 */
public class ArouterRegister {
    public static void main(String[] args) throws Exception {
        File classes = new File(args[0]);
        File center = new File(classes, "com/alibaba/android/arouter/core/LogisticsCenter.class");
        List<String> tables = new ArrayList<>();
        File[] routes = new File(classes, "com/alibaba/android/arouter/routes").listFiles();
        // A missing routes folder gives zero tables, and loadRouterMap is then written back
        // unchanged.
        for (File f : routes == null ? new File[0] : routes) {
            String n = f.getName();
            if (n.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$[^$]+\\.class")) {
                // Drops ".class" (six characters), so ARouter$$Root$$app.class becomes
                // com.alibaba.android.arouter.routes.ARouter$$Root$$app.
                tables.add("com.alibaba.android.arouter.routes." + n.substring(0, n.length() - 6));
            }
        }
        // Sorting by name keeps the injected call order the same whatever order listFiles returns.
        tables.sort(null);
        ClassReader reader = new ClassReader(Files.readAllBytes(center.toPath()));
        // Passing the reader lets methods other than loadRouterMap be copied unchanged; flag 0
        // means nothing is recomputed.
        ClassWriter writer = new ClassWriter(reader, 0);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, ex);
                if (!name.equals("loadRouterMap")) return mv;
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        // The calls go before every void RETURN in the method, so each exit path
                        // registers all tables.
                        if (opcode == Opcodes.RETURN) {
                            for (String t : tables) {
                                super.visitLdcInsn(t);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, "com/alibaba/android/arouter/core/LogisticsCenter",
                                        "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }

                    @Override
                    public void visitMaxs(int maxStack, int maxLocals) {
                        // ldc pushes one string that register consumes, so the method needs a
                        // stack of at least one.
                        super.visitMaxs(Math.max(maxStack, 1), maxLocals);
                    }
                };
            }
        }, 0);
        Files.write(center.toPath(), writer.toByteArray());
        System.out.println("ArouterRegister: " + tables.size() + " route tables registered in LogisticsCenter.loadRouterMap");
    }
}
