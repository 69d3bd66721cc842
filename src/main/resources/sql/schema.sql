-- 第一次打开数据库时执行：各模块的表（CREATE ... IF NOT EXISTS，可重复执行）
RUNSCRIPT FROM 'classpath:sql/sm.sql' CHARSET 'UTF-8';
RUNSCRIPT FROM 'classpath:sql/sg.sql' CHARSET 'UTF-8';
RUNSCRIPT FROM 'classpath:sql/na.sql' CHARSET 'UTF-8';
RUNSCRIPT FROM 'classpath:sql/wm.sql' CHARSET 'UTF-8';
RUNSCRIPT FROM 'classpath:sql/pm.sql' CHARSET 'UTF-8';
RUNSCRIPT FROM 'classpath:sql/sp.sql' CHARSET 'UTF-8';
RUNSCRIPT FROM 'classpath:sql/im.sql' CHARSET 'UTF-8';
RUNSCRIPT FROM 'classpath:sql/tm.sql' CHARSET 'UTF-8';
RUNSCRIPT FROM 'classpath:sql/wd.sql' CHARSET 'UTF-8';
RUNSCRIPT FROM 'classpath:sql/gis.sql' CHARSET 'UTF-8';
RUNSCRIPT FROM 'classpath:sql/nm.sql' CHARSET 'UTF-8';
RUNSCRIPT FROM 'classpath:sql/tc.sql' CHARSET 'UTF-8';
RUNSCRIPT FROM 'classpath:sql/gh.sql' CHARSET 'UTF-8';
RUNSCRIPT FROM 'classpath:sql/mm.sql' CHARSET 'UTF-8';
RUNSCRIPT FROM 'classpath:sql/bm.sql' CHARSET 'UTF-8';
