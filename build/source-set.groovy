// Run by gmavenplus in the app module at generate-sources (see app/pom.xml).
// Lays the first commit's sources (${app.sources}) into the compile source root, less the files named in
// ${app.excluded.sources}: one first-commit file a line, "path/relative/to/src/main/java  # what blocks it".
// Both kotlinc and javac read only this tree, so an excluded file is neither compiled nor seen by the others.
def props = project.properties
File src = new File(props['app.sources'])
File list = new File(props['app.excluded.sources'])
File out = new File(project.build.sourceDirectory)
Set<String> excluded = list.isFile() ? list.readLines().collect { it.replaceAll(/#.*/, '').trim() }.findAll { it } as Set : [] as Set
def missing = excluded.findAll { !new File(src, it).isFile() }
if (missing) throw new IllegalStateException("${list.name} names files that are not in ${src}: ${missing}")
out.deleteDir()
int n = 0
src.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
    String rel = src.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/' as char)
    if (rel in excluded) return
    File dest = new File(out, rel)
    dest.parentFile.mkdirs()
    java.nio.file.Files.copy(f.toPath(), dest.toPath(), java.nio.file.StandardCopyOption.COPY_ATTRIBUTES)
    n++
}
log.info("app sources: ${n} files compiled, ${excluded.size()} excluded (${list.name})")
