#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied into target/aar and builds the resources with aapt.

Each AAR's classes (classes.jar and libs/*.jar) go into target/classes, where javac and the
tests find them. Its res/ is copied into target/aar-res with the two rewrites that aapt 1 needs.
One aapt call then writes every R class into target/generated-sources/aapt and the resource
package target/app.ap_, which Robolectric reads through test_config.properties.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

base = sys.argv[1]
target = os.path.join(base, 'target')
aars = sorted(glob.glob(os.path.join(target, 'aar', '*.aar')))
classes = os.path.join(target, 'classes')
res_root = os.path.join(target, 'aar-res')
gen = os.path.join(target, 'generated-sources', 'aapt')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
framework = '/usr/share/android-framework-res/framework-res.apk'
# The R packages of the app's own code; aapt writes the same R into each.
APP_PACKAGES = ['com.selnotor.live.mine', 'com.selnotor.live.stub',
                'com.selnotor.live.android.base.permission', 'com.valletro.fq.core',
                'com.valletro.fq.voice', 'com.netease.nim.uikit']

stamp = os.path.join(target, 'aar-res', '.done')
sources = [manifest] + aars + [p for p in glob.glob(os.path.join(base, 'src/main/res/**'), recursive=True)]
newest = max(os.path.getmtime(p) for p in sources)
if os.path.exists(stamp) and os.path.getmtime(stamp) >= newest and os.path.isdir(gen):
    sys.exit(0)

shutil.rmtree(res_root, ignore_errors=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(res_root)
os.makedirs(gen)
os.makedirs(classes, exist_ok=True)

# What Jetifier does on a device build (android.enableJetifier): SmartRefreshLayout 2.0.5 was
# compiled against the support library; its class references are rewritten to the androidx classes.
JETIFY = [(b'android/support/annotation/', b'androidx/annotation/'),
          (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
          (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
          (b'android/support/v4/content/', b'androidx/core/content/'),
          (b'android/support/v4/view/animation/', b'androidx/interpolator/view/animation/'),
          (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
          (b'android/support/v4/view/', b'androidx/core/view/'),
          (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
          (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView')]

def jetify(data):
    """Rewrites the class file's UTF-8 constants (names and descriptors) by JETIFY."""
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], 'big')
    i, k = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while k < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + n]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + n
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        k += 2 if tag in (5, 6) else 1
    return bytes(out) + data[i:]

def unpack_jar(data, rewrite=False):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith('.class') and not name.startswith('META-INF/'):
                out = os.path.join(classes, name)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, 'wb') as f:
                    f.write(jetify(jar.read(name)) if rewrite else jar.read(name))

def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    return re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)

extra, res_dirs = [], []
for aar in aars:
    name = os.path.splitext(os.path.basename(aar))[0]
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for entry in names:
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                unpack_jar(z.read(entry), name.startswith('refresh-'))
        if name == 'monitor':   # androidx.test:monitor is for the tests only and has no resources
            continue
        pkg = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml')).group(1).decode()
        res = [e for e in names if e.startswith('res/') and not e.endswith('/')]
        if not res and not z.read('R.txt').strip() if 'R.txt' in names else not res:
            continue
        if pkg.startswith('android.support'):   # classes only: the androidx equivalents carry the resources
            continue
        extra.append(pkg)
        if res:
            out_root = os.path.join(res_root, name)
            for entry in res:
                out = os.path.join(out_root, entry[4:])
                os.makedirs(os.path.dirname(out), exist_ok=True)
                data = z.read(entry)
                if entry.startswith('res/values') and entry.endswith('.xml'):
                    data = rewrite_values(data.decode('utf-8')).encode('utf-8')
                elif entry.startswith('res/layout') and entry.endswith('.xml'):
                    # aapt 1 wants an id created (@+id) before a reference to it
                    data = data.replace(b'"@id/', b'"@+id/')
                with open(out, 'wb') as f:
                    f.write(data)
            res_dirs.append(out_root)

cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
       '-S', os.path.join(base, 'src', 'main', 'res')]
for d in res_dirs:
    cmd += ['-S', d]
cmd += ['-I', framework, '-J', gen,
        '--extra-packages', ':'.join(sorted(set(APP_PACKAGES + extra))),
        '-F', os.path.join(target, 'app.ap_')]
subprocess.run(cmd, check=True)

# aapt 1 can't link android:lStar (API 31), so its line was dropped above. androidx.core still
# reads ColorStateListItem_android_lStar: put the attribute back into that styleable, in id order.
LSTAR = 0x01010647
core_r = os.path.join(gen, 'androidx', 'core', 'R.java')
src = open(core_r).read()
m = re.search(r'public static final int\[\] ColorStateListItem\s*=\s*\{([^}]*)\};', src)
ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
names = dict((int(i), n) for n, i in re.findall(r'public static final int ColorStateListItem_(\w+)\s*=\s*(\d+);', src))
ordered = [names[i] for i in range(len(ids))]
pairs = sorted(list(zip(ids, ordered)) + [(LSTAR, 'android_lStar')])
src = src.replace(m.group(0), 'public static final int[] ColorStateListItem={' +
                  ', '.join('0x%08x' % i for i, _ in pairs) + '};')
src = re.sub(r'public static final int ColorStateListItem_\w+\s*=\s*\d+;', '', src)
fields = ''.join('\n        public static final int ColorStateListItem_%s=%d;' % (n, k) for k, (_, n) in enumerate(pairs))
src = src.replace('public static final int[] ColorStateListItem={', fields.lstrip() + '\n        public static final int[] ColorStateListItem={', 1)
open(core_r, 'w').write(src)

props = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(props, exist_ok=True)
with open(os.path.join(props, 'test_config.properties'), 'w') as f:
    f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.selnotor.live\n'
            % (os.path.join(target, 'app.ap_'), manifest))
open(stamp, 'w').close()
