#!/usr/bin/env python3
"""Compiles from clean (mvn -o clean compile) and appends every file that
fails to compile to compile-exclude.txt with its first error, until the build is clean. Run from the
project root after removing the lines of the files you bring in. It stops instead of excluding the
DI root files (HiltComponents.java ...): a failing name restored there is the cause."""
import re, subprocess, sys, os, time
root=os.environ.get('ROOT',os.getcwd())
sub=root+'/target/subset-src/main/'
def run():
    t=time.time()
    r=subprocess.run(['mvn','-B','-o','clean','compile'],cwd=root,capture_output=True,text=True)
    out=r.stdout+r.stderr
    open(root+'/target/loop-last.log','w').write(out)
    bad={}
    lines=out.split('\n')
    for i,l in enumerate(lines):
        m=re.search(re.escape(sub)+r'(\S+?\.(?:kt|java))(?::\[\d+,\d+\]|: \(\d+, \d+\)) (.*)',l)
        if not m or not l.startswith('[ERROR]'): continue
        f,msg=m.group(1),m.group(2).strip()
        if f in bad: continue
        if msg.startswith('cannot find symbol') or msg.startswith('package ') :
            for k in range(1,4):
                if i+k<len(lines) and 'symbol:' in lines[i+k]:
                    msg=msg+': '+lines[i+k].split('symbol:')[1].strip(); break
        bad[f]=msg.replace('#','')[:90]
    print('rc',r.returncode,'bad',len(bad),'secs',int(time.time()-t),flush=True)
    return r.returncode,bad
for i in range(int(os.environ.get('N','30'))):
    rc,bad=run()
    if rc==0: print('CLEAN'); break
    if not bad: print('no files parsed; see /tmp/fx/last.log'); break
    prot=[b for b in bad if b.endswith(('HiltComponents.java','Hilt_BeautyLiveApplication.java','BeautyLiveApplication.kt','AppComponentBase.java'))]
    if prot: print('PROTECTED FILE FAILS:',prot,[bad[b] for b in prot]); break
    with open(root+'/compile-exclude.txt','a') as f:
        for b in sorted(bad): f.write(f'{b}  # {bad[b]}\n')
