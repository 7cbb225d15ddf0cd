/*
 * Starts the single Spring Boot application, scanning entities under com.talvirio.po and enabling
 * async methods. It also registers a properties bean named config and a Hibernate customizer that
 * adds the HQL function SORT_SIMPLIFIED_CHINESE.
 */
package com.talvirio;

import org.hibernate.boot.spi.MetadataBuilderContributor;
import org.hibernate.dialect.function.SQLFunctionTemplate;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.beans.factory.config.PropertiesFactoryBean;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.boot.autoconfigure.orm.jpa.HibernatePropertiesCustomizer;
import org.springframework.context.annotation.Bean;
import org.springframework.core.io.ClassPathResource;
import org.springframework.scheduling.annotation.EnableAsync;

/**
 * 启动类: 所有部分共用一个程序
 */
@SpringBootApplication
@EntityScan("com.talvirio.po")
@EnableAsync
public class Application {

	public static void main(String[] args) {
		SpringApplication.run(Application.class, args);
	}

	/**
	 * 代码以 #{config['...']} 读取的配置
	 */
	@Bean(name = "config")
	public PropertiesFactoryBean config() {
		PropertiesFactoryBean config = new PropertiesFactoryBean();
		config.setLocation(new ClassPathResource("config.properties"));
		// Properties files are read as ISO-8859-1 by default, so setting UTF-8 keeps non-ASCII
		// values intact.
		config.setFileEncoding("UTF-8");
		return config;
	}

	/**
	 * HQL 排序用的 SORT_SIMPLIFIED_CHINESE(x)
	 */
	@Bean
	public HibernatePropertiesCustomizer sortSimplifiedChinese() {
		// The template ?1 outputs its argument unchanged, so SORT_SIMPLIFIED_CHINESE(name) becomes
		// plain name in SQL, typed as a string.
		MetadataBuilderContributor contributor = builder -> builder.applySqlFunction("SORT_SIMPLIFIED_CHINESE",
				new SQLFunctionTemplate(StandardBasicTypes.STRING, "?1"));
		// Hibernate reads this property while building its metadata and applies the contributor
		// then.
		return properties -> properties.put("hibernate.metadata_builder_contributor", contributor);
	}
}
