// Run by gmavenplus in the app module at generate-sources (see app/pom.xml).
// Uses Debian's aapt (v1; `apt-get install aapt android-framework-res`) to
//  - compile src/main/res + the res of every library AAR (exploded by aar-libs) into
//    target/resources.ap_ (binary resources + manifest, what Robolectric loads),
//  - generate R.java for the app package and for each library package that has
//    resources (--extra-packages; library code reads e.g. androidx.core.R at run time)
//    into target/generated-sources/r (added as a compile source root),
//  - write target/test-classes/com/android/tools/test_config.properties, which tells
//    Robolectric where the resource APK and the manifest are.
// aapt v1 can't read the android-all jar's resources.arsc (API 35 format), so it links
// against Debian's framework-res.apk (API 29) plus a tiny generated "android" package
// holding newer framework attributes that libraries use (e.g. android:lStar, API 31),
// with their real ids: see ${android.extra.framework.attrs}.

def props = project.properties
String aapt = props['aapt.executable'] ?: 'aapt'
File frameworkRes = new File(props['android.framework.res'] ?: '/usr/share/android-framework-res/framework-res.apk')
File manifest = new File(props['android.manifest'] ?: new File(project.basedir, 'src/main/AndroidManifest.xml').path)
File appRes = new File(props['android.res'] ?: new File(project.basedir, 'src/main/res').path)
File target = new File(project.build.directory)
File work = new File(target, 'aapt')
File genDir = new File(target, 'generated-sources/r')
File apk = new File(target, 'resources.ap_')
File index = new File(props['aar.index'])
String appPackage = (manifest.text =~ /(?s)<manifest\b[^>]*?\spackage\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }
if (!appPackage) throw new IllegalStateException("no package attribute in ${manifest}")
if (!index.isFile()) throw new IllegalStateException("missing ${index}: the aar-libs module must be built first")
if (!frameworkRes.isFile()) throw new IllegalStateException("missing ${frameworkRes}: apt-get install -y aapt android-framework-res")

def rows = index.readLines().findAll { it }.collect { it.split('\t') }
List<File> libRes = rows.findAll { it[4] == 'true' }.collect { new File(it[2], 'res') }
List<String> libPackages = rows.findAll { it[5] == 'true' && it[3] && it[3] != appPackage }.collect { it[3] }.unique()

// extra framework attributes, "name:0xid,name:0xid" (ids from android.R.attr of API 31+)
def extraAttrs = (props['android.extra.framework.attrs'] ?: '').split(',')*.trim().findAll { it }.collect { it.split(':') as List }

// up to date?
def inputs = [manifest, frameworkRes] + (appRes.isDirectory() ? [appRes] : [])
def lastModifiedDeep = { File f -> long m = f.lastModified(); if (f.isDirectory()) f.eachFileRecurse { m = Math.max(m, it.lastModified()) }; m }
long newest = inputs.collect { lastModifiedDeep(it) }.max()
File stamp = new File(work, 'stamp')
String key = [index.text, extraAttrs.collect { it.join(':') }, aapt, frameworkRes, props['android.minSdk'], props['android.targetSdk']].toString()
boolean upToDate = stamp.isFile() && stamp.text == key && stamp.lastModified() >= newest && apk.isFile() && genDir.isDirectory()

def run = { List<String> cmd ->
    Process p
    try {
        p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    } catch (IOException e) {
        throw new IllegalStateException("cannot run ${cmd[0]}: apt-get install -y aapt android-framework-res", e)
    }
    def out = p.inputStream.text
    int rc = p.waitFor()
    // aapt warns about every lookup in the merged "android" package group: drop that noise
    def lines = out.readLines().findAll { !(it =~ /is beyond type entryCount|entry count inconsistent/) }
    if (rc != 0) {
        def missing = lines.collect { (it =~ /find attribute android:(\w+)|attr 'android:(\w+)'|attribute '(\w+)' in package 'android'/) }
                           .findAll { it.find() }.collect { it.group(1) ?: it.group(2) ?: it.group(3) }.unique()
        String hint = missing ? "\nframework attributes newer than API 29: add ${missing.collect { it + ':<android.R.attr.' + it + ' in hex>' }.join(',')} to android.extra.framework.attrs" : ''
        throw new IllegalStateException("aapt failed (${rc}):\n" + cmd.join(' ') + '\n' + lines.join('\n') + hint)
    }
    lines.each { log.debug(it) }
}

if (upToDate) {
    log.info("Android resources up to date (${libRes.size()} library res dirs)")
} else {
    work.deleteDir(); work.mkdirs(); genDir.deleteDir(); genDir.mkdirs()
    List<String> includes = ['-I', frameworkRes.path]
    if (extraAttrs) {
        File fw = new File(work, 'framework-extra')
        new File(fw, 'res/values').mkdirs()
        new File(fw, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
        new File(fw, 'res/values/attrs.xml').text = '<resources>\n' + extraAttrs.collect { n, id ->
            "  <attr name=\"${n}\" format=\"float|integer|reference|color|boolean|string|dimension|fraction|enum|flags\"/>\n  <public type=\"attr\" name=\"${n}\" id=\"${id}\"/>\n" }.join() + '</resources>\n'
        File fwApk = new File(work, 'framework-extra.apk')
        run([aapt, 'package', '-f', '-x', '-M', new File(fw, 'AndroidManifest.xml').path, '-S', new File(fw, 'res').path, '-I', frameworkRes.path, '-F', fwApk.path])
        includes += ['-I', fwApk.path]
    }
    List<String> cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                        '-M', manifest.path, '-F', apk.path, '-J', genDir.path] + includes
    if (appRes.isDirectory()) cmd += ['-S', appRes.path]
    libRes.each { cmd += ['-S', it.path] }
    if (libPackages) cmd += ['--extra-packages', libPackages.join(':')]
    if (props['android.minSdk']) cmd += ['--min-sdk-version', props['android.minSdk']]
    if (props['android.targetSdk']) cmd += ['--target-sdk-version', props['android.targetSdk']]
    run(cmd)
    stamp.text = key
    log.info("aapt: ${apk.name} + R for ${appPackage} and ${libPackages.size()} library packages (${libRes.size()} library res dirs)")
}
project.addCompileSourceRoot(genDir.path)

// Robolectric 4.18 reads android_merged_manifest, android_resource_apk, android_custom_package
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def text = "android_merged_manifest=${manifest.absolutePath}\nandroid_resource_apk=${apk.absolutePath}\nandroid_custom_package=${appPackage}\n"
if (!cfg.isFile() || cfg.text != text) cfg.text = text
