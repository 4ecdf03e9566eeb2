#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml (and ids.xml) from the given R files of src/main/java, so that
aapt gives the app's own resources the numbers those files name. Every id of the given R files is
declared (ids.xml) and pinned; a resource of another type is pinned when src/main/res has it.
chat's R$id disagrees with all other packages on the id type (0x7f0a against 0x7f09): the majority wins,
and a name only chat has keeps its entry under the majority's type.
usage: tools/public-xml.py   (from the project folder; run again when resources are added)"""
import glob, os, re

SRC, RES = 'src/main/java', 'src/main/res'
# a constant, or a field given its value in a static block
FIELD = re.compile(r'^\s*(?:public static final int )?(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', re.M)
values = {}  # (type, name) -> value
chat_ids = {}
for path in sorted(glob.glob(SRC + '/**/R*.java', recursive=True)):
    base = os.path.basename(path)
    if not re.fullmatch(r'R(\$\w+)?\.java', base) or 'gjylibrary' in path:
        continue
    text = open(path, encoding='utf-8').read()
    if base == 'R.java':  # nested classes: public static final class type { ... }
        parts = re.split(r'class (\w+)\s*\{', text)[1:]
        blocks = [(parts[i], parts[i + 1]) for i in range(0, len(parts), 2)]
    else:
        blocks = [(base[2:-5], text)]
    for typ, body in blocks:
        for name, value in FIELD.findall(body):
            v = int(value, 0)
            if typ == 'id' and v >> 16 == 0x7f0a:  # chat's ids: same entry, the majority's type
                chat_ids[name] = 0x7f090000 | (v & 0xffff)
                continue
            values.setdefault((typ, name), v)
for name, v in chat_ids.items():
    values.setdefault(('id', name), v)

def exists(typ, name):
    if typ == 'id':
        return True
    if typ in ('plurals', 'string', 'color'):
        return any(re.search(r'<%s name="%s"' % (typ, name), open(f, encoding='utf-8').read())
                   for f in glob.glob(RES + '/values*/*.xml') if not f.endswith(('public.xml', 'ids.xml')))
    return bool(glob.glob('%s/%s*/%s.*' % (RES, typ, name)))

# the cjp activities set their layouts by number: a layout of their own at each number
for path in sorted(glob.glob(SRC + '/com/evvonix/cptant/cjp/*/*.java')):
    number = re.search(r'setContentView\((\d+)\)', open(path, encoding='utf-8').read())
    cls = os.path.basename(path)[:-5]
    values[('layout', 'cjp_' + re.sub(r'(?<!^)(?=[A-Z])', '_', cls).lower())] = int(number.group(1))

pins = sorted((v, t, n) for (t, n), v in values.items() if exists(t, n))
with open(RES + '/values/public.xml', 'w') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- written by tools/public-xml.py from the given R files -->\n<resources>\n')
    for v, t, n in pins:
        out.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (t, n, v))
    out.write('</resources>\n')
with open(RES + '/values/ids.xml', 'w') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- written by tools/public-xml.py: ids pinned in public.xml must be declared -->\n<resources>\n')
    for v, t, n in pins:
        if t == 'id':
            out.write('    <item type="id" name="%s" />\n' % n)
    out.write('</resources>\n')
print('public-xml.py: %d pins' % len(pins))
