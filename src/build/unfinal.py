"""The host app's list runs on a RecyclerView whose Adapter.notifyDataSetChanged() is not final,
and DrawerAdapter overrides it. The build takes the real RecyclerView and clears that one final
flag in its unpacked class file: python3 unfinal.py CLASS_FILE METHOD DESCRIPTOR"""
import struct, sys

path, method, descriptor = sys.argv[1:]
data = bytearray(open(path, 'rb').read())
count, pos, index, utf8 = struct.unpack_from('>H', data, 8)[0], 10, 1, {}
while index < count:
    tag = data[pos]
    if tag == 1:
        length = struct.unpack_from('>H', data, pos + 1)[0]
        utf8[bytes(data[pos + 3:pos + 3 + length]).decode('utf-8', 'replace')] = index
        pos += 3 + length
    else:
        pos += 1 + {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 15: 3, 16: 2, 19: 2, 20: 2}.get(tag, 4)
    index += 2 if tag in (5, 6) else 1
entry = struct.pack('>HH', utf8[method], utf8[descriptor])
found = [i for i in range(pos, len(data) - 5) if data[i + 2:i + 6] == entry and data[i + 1] & 0x10]
if len(found) != 1:
    sys.exit(f'{path}: {method}{descriptor} is not final there')
data[found[0] + 1] &= ~0x10
open(path, 'wb').write(data)
