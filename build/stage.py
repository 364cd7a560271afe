"""Recomputes the pom's build.excludes: with --reset it starts from an empty list, then compiles
(mvn -o compile) and adds each src/main/java file that fails, until the build is green.
Usage: python3 build/stage.py [repo dir] [--reset]"""
import os
import re, subprocess, sys
args=[a for a in sys.argv[1:] if not a.startswith('--')]
REPO=os.path.abspath(args[0]) if args else os.getcwd()
POM=REPO+'/pom.xml'
def get_ex():
    s=open(POM).read()
    m=re.search(r'<build.excludes>(.*?)</build.excludes>',s,re.S)
    return [l.strip() for l in m.group(1).splitlines() if l.strip()]
def set_ex(ex):
    s=open(POM).read()
    body='\n'+''.join('      %s\n'%e for e in sorted(set(ex)))+'    '
    s=re.sub(r'<build.excludes>.*?</build.excludes>','<build.excludes>'+body+'</build.excludes>',s,flags=re.S)
    open(POM,'w').write(s)
if '--reset' in sys.argv: set_ex([])
for it in range(40):
    r=subprocess.run(['mvn','-o','-B','-q','compile'],cwd=REPO,capture_output=True,text=True)
    out=r.stdout+r.stderr
    open('/tmp/stage_last_'+os.path.basename(os.path.dirname(REPO))+'.log','w').write(out)
    bad=set(re.findall(r'filtered-src/([\w/$.-]+\.(?:kt|java))',out))
    bad={b for b in bad if not b.endswith('R.java')}
    print(it, r.returncode, len(bad), flush=True)
    if r.returncode==0: break
    if not bad: print(out[-3000:]); break
    ex=get_ex(); set_ex(ex+[b for b in bad if (('src/main/java/'+b) and os.path.exists(REPO+'/src/main/java/'+b))])
    stubbad=[b for b in bad if not os.path.exists(REPO+'/src/main/java/'+b)]
    if stubbad: print('STUB errors',stubbad); break
print('excluded:',len(get_ex()),'log: /tmp/stage_last_'+os.path.basename(os.path.dirname(REPO))+'.log')
