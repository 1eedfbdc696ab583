/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), written for this app with only the members the app calls.
 */
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 把带 @Table 注解的实体存进 SQLite：每个类一张表，@Id 字段是 INTEGER PRIMARY KEY，
 * 每个 @Column 字段一列。字段类型支持 int 和 String。
 */
public class DbUtils {
	private static final String DB_NAME = "xUtils.db";
	private static DbUtils instance;

	private final SQLiteDatabase db;

	private DbUtils(SQLiteDatabase db) {
		this.db = db;
	}

	/** 应用内共用同一个数据库文件 xUtils.db */
	public static synchronized DbUtils create(Context context) {
		if (instance == null) {
			instance = new DbUtils(context.getApplicationContext()
					.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null));
		}
		return instance;
	}

	/** 表里的全部实体；表还不存在时返回 null */
	public <T> List<T> findAll(Class<T> entityType) throws DbException {
		String table = tableName(entityType);
		try {
			if (!tableExists(table)) {
				return null;
			}
			List<Field> fields = columnFields(entityType);
			List<T> result = new ArrayList<T>();
			Cursor cursor = db.query(quote(table), null, null, null, null, null, null);
			try {
				while (cursor.moveToNext()) {
					T entity = entityType.getDeclaredConstructor().newInstance();
					for (Field field : fields) {
						readField(cursor, cursor.getColumnIndexOrThrow(columnName(field)), field, entity);
					}
					result.add(entity);
				}
			} finally {
				cursor.close();
			}
			return result;
		} catch (SQLException | ReflectiveOperationException | IllegalArgumentException e) {
			throw new DbException(e);
		}
	}

	/** 删除表，表不存在时什么也不做 */
	public void dropTable(Class<?> entityType) throws DbException {
		try {
			db.execSQL("DROP TABLE IF EXISTS " + quote(tableName(entityType)));
		} catch (SQLException e) {
			throw new DbException(e);
		}
	}

	/** 删除表里的所有行，表不存在时什么也不做 */
	public void deleteAll(Class<?> entityType) throws DbException {
		String table = tableName(entityType);
		try {
			if (tableExists(table)) {
				db.delete(quote(table), null, null);
			}
		} catch (SQLException e) {
			throw new DbException(e);
		}
	}

	/** 插入每个实体，需要时先建表 */
	public void saveAll(List<?> entities) throws DbException {
		db.beginTransaction();
		try {
			for (Object entity : entities) {
				String table = tableName(entity.getClass());
				List<Field> fields = columnFields(entity.getClass());
				createTableIfNotExists(table, fields);
				ContentValues values = new ContentValues();
				for (Field field : fields) {
					putField(values, field, entity);
				}
				db.insertOrThrow(quote(table), null, values);
			}
			db.setTransactionSuccessful();
		} catch (SQLException | IllegalAccessException e) {
			throw new DbException(e);
		} finally {
			db.endTransaction();
		}
	}

	private boolean tableExists(String table) {
		Cursor cursor = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?",
				new String[] { table });
		try {
			return cursor.moveToFirst();
		} finally {
			cursor.close();
		}
	}

	private void createTableIfNotExists(String table, List<Field> fields) {
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(table)).append(" (");
		for (int i = 0; i < fields.size(); i++) {
			Field field = fields.get(i);
			if (i > 0) {
				sql.append(", ");
			}
			sql.append(quote(columnName(field))).append(' ');
			if (field.isAnnotationPresent(Id.class)) {
				sql.append("INTEGER PRIMARY KEY");
			} else if (field.getType() == String.class) {
				sql.append("TEXT");
			} else {
				sql.append("INTEGER");
			}
		}
		db.execSQL(sql.append(')').toString());
	}

	/**
	 * Only int and String fields are handled here, and any field that is not int is cast to
	 * String. xUtils maps many more field types, such as long, boolean and Date, through column
	 * converters.
	 */
	private static void putField(ContentValues values, Field field, Object entity) throws IllegalAccessException {
		String column = columnName(field);
		Class<?> type = field.getType();
		if (type == int.class) {
			int value = field.getInt(entity);
			// 主键为 0 时不写，由 SQLite 分配
			if (value != 0 || !field.isAnnotationPresent(Id.class)) {
				values.put(column, value);
			}
		} else {
			values.put(column, (String) field.get(entity));
		}
	}

	private static void readField(Cursor cursor, int index, Field field, Object entity) throws IllegalAccessException {
		Class<?> type = field.getType();
		if (type == int.class) {
			field.setInt(entity, cursor.getInt(index));
		} else {
			field.set(entity, cursor.getString(index));
		}
	}

	private static String tableName(Class<?> entityType) {
		return entityType.getAnnotation(Table.class).name();
	}

	/** 带 @Id 或 @Column 注解的字段 */
	private static List<Field> columnFields(Class<?> entityType) {
		List<Field> fields = new ArrayList<Field>();
		for (Field field : entityType.getDeclaredFields()) {
			if (field.isAnnotationPresent(Id.class) || field.isAnnotationPresent(Column.class)) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}

	private static String columnName(Field field) {
		Column column = field.getAnnotation(Column.class);
		return column != null ? column.column() : field.getName();
	}

	/** 表名、列名加双引号 */
	private static String quote(String name) {
		return "\"" + name + "\"";
	}
}
