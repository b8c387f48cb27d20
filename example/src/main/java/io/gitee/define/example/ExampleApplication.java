/*
 * Starts a Spring Boot application and, once it runs, looks up each non-option command-line
 * argument as a client id and prints the loaded client.
 */
package io.gitee.define.example;

import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.security.oauth2.provider.ClientDetailsService;
import org.springframework.security.oauth2.provider.ClientRegistrationException;

/**
 * 示例应用, printing what the library loads for each client id argument.
 */
@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Bean
    public ApplicationRunner printClients(ClientDetailsService clients) {
        return args -> args.getNonOptionArgs().forEach(clientId -> {
            try {
                System.out.println(clients.loadClientByClientId(clientId));
            } catch (ClientRegistrationException e) {
                // An unknown id prints the exception message and the loop goes on to the next
                // argument.
                System.out.println(e.getMessage());
            }
        });
    }
}
